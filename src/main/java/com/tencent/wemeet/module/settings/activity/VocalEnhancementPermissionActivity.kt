/*
 * Presents a vocal enhancement permission prompt as a full-screen, transparent, bottom-anchored
 * window that closes on an outside touch or a tap on layoutClick. The title, button labels and
 * body text come from intent string extras, read once creation finishes. When both content and
 * tint_content are non-empty, the first occurrence of tint_content inside content becomes a
 * clickable span. That span notifies policyView and opens the privacy policy URL in the privacy
 * browser.
 */
package com.tencent.wemeet.module.settings.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.privacy.WemeetPrivacyData
import com.tencent.wemeet.sdk.uikit.util.WmSpan
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.OnlyPrivacyBrowserActivity
import unnamed.VocalEnhancementPermissionBinding

class VocalEnhancementPermissionActivity(
    private val layoutId: Int = R.layout.wm_settings_activity_vocal_enhancement_permission
) : BaseActivity() {
    override fun getLayoutId(): Int = layoutId
    companion object {
        /**
         * 点击间隔
         */
        private const val CLICK_INTERVAL = 1000
    }

    override var useViewBindingInflate: Boolean = true

    private lateinit var binding: VocalEnhancementPermissionBinding

    override fun isStatusBarTransparent() = true

    override fun isStatusBarWhiteColor() = false

    override fun beforeSuperOnCreate(savedInstanceState: Bundle?) {
        // Navigation bar translucency is requested on the window before the base creation step
        // runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        super.beforeSuperOnCreate(savedInstanceState)
    }

    override fun initViewBinding() {
        super.initViewBinding()

        // Binding is created and set as the content view here, before initView and onCreateSafely
        // read its views; tapping layoutClick finishes the activity.
        binding = VocalEnhancementPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutClick.setOnThrottleClickListener {
            finish()
        }
    }

    override fun initView() {
        super.initView()
        windowColor()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateSafely(savedInstanceState: Bundle?) {
        super.onCreateSafely(savedInstanceState)
        intent?.let { intent ->
            LoggerHolder.log(
                6,
                LogTag.DEFAULT.name,
                "vocal enhance , data=${intent.data}",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            /*
            * 标题
            */
            binding.titleText.text = intent.getStringExtra("title")

            /*
            * 同意按钮文案
            */
            binding.positiveButton.text = intent.getStringExtra("positive")

            /*
            * 拒绝按钮文案
            */
            binding.negativeButton.text = intent.getStringExtra("negative")

            /*
            * 内容
            */
            val content = intent.getStringExtra("content")
            val tintContent = intent.getStringExtra("tint_content")
            // Without both strings no span is built, leaving contentText as the layout defines it;
            // the title and button texts set above still apply.
            if (content.isNullOrEmpty() || tintContent.isNullOrEmpty()) {
                return@let
            }
            // Example: content "Read the policy" with tint_content "policy" gives start 9 and end
            // 15, so only that word is clickable; only the first occurrence is used.
            val start = content.indexOf(tintContent)
            val span = WmSpan.clickableSpan(
                context = this,
                text = content,
                start = start,
                end = start + tintContent.length,
                clickInterval = CLICK_INTERVAL,
                click = {
                    LoggerHolder.log(
                        6,
                        LogTag.DEFAULT.name,
                        "vocal enhance Action_VocalEnhancementPermission_kPolicy",
                        null,
                        "unknown_file",
                        "unknown_method",
                        0
                    )
                    binding.policyView.onPolicyClicked()
                    OnlyPrivacyBrowserActivity.openUrl(this@VocalEnhancementPermissionActivity, WemeetPrivacyData.privatePolicyUrl)
                },
            )

            // LinkMovementMethod is needed for the span's click to be dispatched from the
            // TextView.
            binding.contentText.movementMethod = LinkMovementMethod()

            // 去掉点击某文本时背景高亮样式
            binding.contentText.highlightColor = Color.TRANSPARENT

            binding.contentText.text = span
        }
    }


    /**
     * Makes the window draw its own system bar backgrounds with a transparent status bar, pins it
     * to the bottom, stretches it to match parent in both directions, and clears the window
     * background so only the layout's content is visible.
     */
    fun windowColor() {
        val window: Window = getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT)

        // Window在底部
        getWindow().setGravity(Gravity.BOTTOM)
        val windowParams = getWindow().getAttributes()

        // 全屏
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
        getWindow().setAttributes(windowParams)

        //点击外部需要消失
        setFinishOnTouchOutside(true)
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
