/*
 * Bottom dialog shown on first joining an audio or video meeting; it wraps the given name between
 * a prefix and a suffix string. The static show builds the dialog, stores the name and the confirm
 * listener, blocks outside-touch dismissal, maps the back key to cancel plus confirm, and shows
 * it. onCreate then sets the layout and reads the stored text and listener, so both must be in
 * place before show is called. The confirm button and the back key both end in onConfirm.
 */
package com.tencent.wework.msg.views

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.ConfigurableTextView
import com.tencent.wework.common.views.DrawableTextView
import com.tencent.wework.common.views.dialog.WwDialog

import kotlin.jvm.JvmStatic

import unnamed.FontSizeStyles
import unnamed.LayoutIds
import unnamed.StringRes2
import unnamed.ViewIds

/**
 * 首次进入音视频会议的提示弹窗
 */
class MeetingFirstJoinTipsDialog(activity: Activity) : WwDialog(activity, FontSizeStyles.bottom_dialog) {
    /**
     * When null or empty, setupTipsText leaves the layout's own text in the tips view.
     */
    private var tipsText: CharSequence? = null

    companion object {
        @JvmStatic
        public fun show(
            activity: Activity,
            fullName: CharSequence?,
            clickListener: OnConfirmListener?
        ): Dialog {
            val dialog = MeetingFirstJoinTipsDialog(activity)

            dialog.also {
                it.tipsText = fullName
                it.confirmListener = clickListener
            }

            dialog.setCanceledOnTouchOutside(false)
            // Back cancels the dialog and still calls onConfirm, matching the confirm button, and
            // returns true so the key is consumed; other keys return false and are handled as
            // usual.
            dialog.setOnKeyListener(DialogInterface.OnKeyListener { di, i, event ->
                if (i == KeyEvent.KEYCODE_BACK) {
                    di.cancel()
                    clickListener?.onConfirm()
                    return@OnKeyListener true
                }

                return@OnKeyListener false
            })
            dialog.show()

            return dialog
        }

    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    /**
     * Assigned only inside show, before the dialog is shown.
     */
    private var confirmListener: OnConfirmListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.meeting_first_join_tips_dialog)

        setupWindow()
        setupTipsText()
    }

    private fun setupTipsText() {
        // The name sits between the prefix and suffix strings in one SpannableStringBuilder, so
        // any spans in the name are kept.
        tipsText?.also {
            if (it.isNotEmpty()) {
                val spannableStringBuilder = SpannableStringBuilder()
                spannableStringBuilder.append(WwUtil.getStringRes(StringRes2.meeting_first_join_tips_prefix))
                spannableStringBuilder.append(tipsText)
                spannableStringBuilder.append(WwUtil.getStringRes(StringRes2.meeting_first_join_tips_suffix))
                findViewById<ConfigurableTextView>(ViewIds.meeting_tips_text)?.text = spannableStringBuilder
            }
        }

        findViewById<DrawableTextView>(ViewIds.meeting_tips_confirm)
            ?.setOnClickListener {
                // The listener runs before dismiss, while the dialog is still showing.
                confirmListener?.onConfirm()
                dismiss()
            }
    }

    private fun setupWindow() {
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        val layoutParams = window?.attributes ?: WindowManager.LayoutParams()
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
    }
}
