/*
 * Shows a full-screen agreement that must be accepted before login, and keeps whether it was
 * accepted in a flag shared by all instances. launchIfNotAgreed checks that flag and, if it is
 * unset, starts this screen 200 ms later on the main thread. The screen builds text in which the
 * two document titles are colored, clickable links that open web pages. Back is blocked, agreeing
 * sets the flag and closes the screen, and disagreeing shows a confirm dialog handled by
 * DisagreeDialogClickListener.
 */
package com.tencent.wework.login.controller

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.tencent.wework.common.controller.CommonWebViewActivity
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.login.R

import unnamed.DialogUtil
import unnamed.PreferenceDelegate
import unnamed.StatusBarHelper
import unnamed.ThreadUtil
import com.tencent.wework.common.utils.WwUtil
import unnamed.splitByDelimiters

class LoginAgreementActivity : SuperActivity() {

    companion object {

        private val hasAgreePreference = PreferenceDelegate("hasAgreeAgreement", false, "agreement")

        /**
         * Read by launchIfNotAgreed (which hands it to WwUtil.privacyAgreed) and set only by the
         * agree button, so after agreeing later launch requests return early.
         */
        private var hasAgreeAgreement by Companion.hasAgreePreference

        /**
         * The flag is checked when this is called, not when the delayed launch runs, so two calls
         * made before agreeing post two launches.
         */
        fun launchIfNotAgreed(context: Context) {

            fun launch() {
                context.startActivity(Intent(context, LoginAgreementActivity::class.java))
            }

            // 已经同意
            WwUtil.privacyAgreed = hasAgreeAgreement
            if (hasAgreeAgreement) return

            ThreadUtil.runOnMainThread({
                launch()
            }, 200L)
        }
    }

    override fun isLoginActivity(): Boolean {
        return true
    }

    override fun onBackPressed() {
        // 必须同意或退出，屏蔽返回
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.adjustSystemStatusBar(null, WwUtil.getColor(R.color.white), true)
        StatusBarHelper.setupStatusBar(window)

        setContentView(cn.crec.wxwork.R.layout.activity_login_argreement)


        val contentSoftware = WwUtil.getString(cn.crec.wxwork.R.string.login_agreement_conent_software)
        val contentPrivacy = WwUtil.getString(cn.crec.wxwork.R.string.login_agreement_conent_privacy)
        // The template gets both titles inserted, and the span offsets below are found by
        // searching this formatted string.
        val contentString = WwUtil.getString(cn.crec.wxwork.R.string.login_agreement_content, contentSoftware, contentPrivacy)

        // 对 协议 内容的一些特别标识重新渲染
        val agreementContent = SpannableStringBuilder(contentString)

        // The length of the first piece before the title is the title's start offset; e.g. a first
        // piece "Read " (5 chars) with a 4-char title gives the span 5..9.
        val softwareStart = contentString.splitByDelimiters(contentSoftware)[0].length
        val softwareEnd = softwareStart + contentSoftware.length
        // ClickableSpan only receives taps because of the LinkMovementMethod set on the TextView
        // below.
        agreementContent.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@LoginAgreementActivity.openWebPage(contentSoftware, WwUtil.getLoginSoftWareLicense())
            }
        }, softwareStart, softwareEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span; both links use
        // the same color.
        agreementContent.setSpan(ForegroundColorSpan(Color.parseColor("#2F7BD1")), softwareStart, softwareEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val privacyStart = contentString.splitByDelimiters(contentPrivacy)[0].length
        val privacyEnd = privacyStart + contentPrivacy.length
        agreementContent.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@LoginAgreementActivity.openWebPage(contentPrivacy, WwUtil.getLoginPrivacyLicense())
            }
        }, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        agreementContent.setSpan(ForegroundColorSpan(Color.parseColor("#2F7BD1")), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without this movement method, taps on the ClickableSpans do nothing.
        findViewById<TextView>(cn.crec.wxwork.R.id.tvAgreementContent).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(cn.crec.wxwork.R.id.tvAgreementContent).text = agreementContent

        findViewById<TextView>(cn.crec.wxwork.R.id.tvDisagree).setOnClickListener {
            // Empty title; in the listener the negative button ends the process and the positive
            // button does nothing.
            DialogUtil.showConfirmDialog(
                    this,
                    "",
                    WwUtil.getString(cn.crec.wxwork.R.string.login_agreement_dialog_content, contentSoftware, contentPrivacy),
                    WwUtil.getString(cn.crec.wxwork.R.string.login_agreement_dialog_negative),
                    WwUtil.getString(cn.crec.wxwork.R.string.login_agreement_dialog_positive),
                    DisagreeDialogClickListener
            )
        }

        findViewById<TextView>(cn.crec.wxwork.R.id.tvAgree).setOnClickListener {
            hasAgreeAgreement = true
            WwUtil.privacyAgreed = true
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming KEYCODE_BACK here, together with the empty onBackPressed, means the back key
        // can never close this screen.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun finish() {
        // The transition is set right after finish so the close uses the bottom slide animations.
        super.finish()
        overridePendingTransition(R.anim.common_slide_bottom_in, R.anim.common_slide_bottom_out)
    }

    private fun openWebPage(title: String, url: String) {
        CommonWebViewActivity.openWebPageOnlyOpen(title, url, true, true)
    }
}
