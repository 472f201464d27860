/*
 * Builds a centered confirmation dialog for sharing, whose texts, member list and icon all come
 * from a ShareConfirmData value. The constructor inflates and binds the layout, then calls
 * setContentView, which attaches the button handlers and runs refresh. updateData swaps in new
 * data and refreshes again. Cancel and confirm taps are only forwarded to a listener set through
 * withListener, which returns the dialog for chaining. show and dismiss both guard against a host
 * activity that is no longer usable.
 */
package com.tencent.wemeet.module.member.view.openappshare.dialog

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import com.bumptech.glide.Glide
import com.tencent.wemeet.module.member.R
import com.tencent.wemeet.sdk.app.activityNotRunning
import com.tencent.wemeet.sdk.app.postOnUiThreadAfterWindowAttached
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.BaseDialog
import unnamed.ShareConfirmDialogBinding
import unnamed.ShareConfirmData

/**
 * 分享的确认弹框
 */
class ShareConfirmDialog(
    private var activity: BaseActivity,
    themeResId: Int,
    private var data: ShareConfirmData
) : BaseDialog(activity, themeResId) {

    companion object {
        /**
         * 92% of the system display width, recomputed on each read; on a 1080 px wide screen this
         * gives 993 px.
         */
        private val dialogWidth: Int
            get() = (Resources.getSystem().displayMetrics.widthPixels * 0.92f).toInt()
    }

    private var listener: ShareConfirmListener? = null
    /**
     * Declared before init so that its null initializer runs first; if it were placed after init,
     * the binding set in init would be reset to null.
     */
    private var binding: ShareConfirmDialogBinding? = null

    init {
        val contentView = View.inflate(context, R.layout.wm_dialog_open_app_share_confirm, null)
        // Must be set before setContentView, because the override reads binding to attach handlers
        // and refresh; if it were still null, both steps would be skipped silently through the
        // null checks.
        binding = ShareConfirmDialogBinding.bind(contentView)
        setContentView(contentView)
    }

    fun withListener(listener: ShareConfirmListener): ShareConfirmDialog {
        this.listener = listener
        return this
    }

    fun updateData(data: ShareConfirmData) {
        this.data = data
        refresh()
    }

    private fun onCancelClick(view: View) {
        // With no listener set, the tap does nothing, and the dialog does not close itself here.
        listener?.onCancel()
    }

    private fun onConfirmClick(view: View) {
        listener?.onConfirm()
    }

    fun refresh() {
        binding?.canelButton?.text = data.cancelText
        binding?.confirmButton?.text = data.confirmText
        binding?.titleView?.text = data.title
        // An empty member list hides the view instead of leaving a blank area.
        if (data.members.isNotEmpty()) {
            binding?.members?.visibility = View.VISIBLE
            binding?.members?.setItems(data.members)
        } else {
            binding?.members?.visibility = View.GONE
        }
        binding?.descriptionView?.text = data.description
        binding?.noteView?.text = data.note
        binding?.footerView?.text = data.footer

        binding?.iconView?.let {
            Glide.with(it)
                .load(data.iconUrl)
                .into(it)
        }
    }

    /**
     * 关闭弹框
     */
    override fun dismiss() {
        // While the activity is finishing, dismiss is skipped entirely; exceptions from
        // super.dismiss are printed, not thrown.
        if (activity.isFinishing) {
            return
        }
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        binding?.canelButton?.setOnClickListener(::onCancelClick)
        binding?.confirmButton?.setOnClickListener(::onConfirmClick)

        refresh()
    }

    /**
     * 显示弹框
     */
    override fun show() {
        // Width and gravity are applied at once, but the actual show is posted until the activity
        // window is attached and is skipped if the activity is no longer running.
        window?.attributes?.width = dialogWidth
        window?.setGravity(Gravity.CENTER_VERTICAL)
        activity.postOnUiThreadAfterWindowAttached {
            try {
                if (context.activityNotRunning()) {
                    return@postOnUiThreadAfterWindowAttached
                }
                super.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 弹框操作点击 监听
     */
    interface ShareConfirmListener {
        fun onCancel()
        fun onConfirm()
    }
}
