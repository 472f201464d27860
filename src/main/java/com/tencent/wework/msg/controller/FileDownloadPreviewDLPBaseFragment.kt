/*
 * Adds a DLP error state to the file download preview fragment. bindView first lets the base class
 * bind its views, then looks up the DLP views. handleDlpDownloadResult turns a non-null download
 * result into a hint, a dialog title and a list of forbid reasons, and passes them to
 * showDlpError. That method hides the normal preview, shows the error block, and makes the "more"
 * view open a dialog with the reasons. All DLP views are lateinit, so bindView must run before
 * either method.
 */
package com.tencent.wework.msg.controller

import android.view.View
import android.widget.LinearLayout
import com.rockerhieu.emojicon.EmojiconTextView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.CommonListLoadingView
import com.tencent.wework.common.views.DLPNoPermissionDialog
import com.tencent.wework.foundation.model.pb.WwFile
import com.tencent.wework.msg.utils.DlpUtils
import unnamed.StringRes2
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import unnamed.ViewIds
import unnamed.ViewUtil

open class FileDownloadPreviewDLPBaseFragment : FileDownloadPreviewBaseFragment() {
    /**
     * Set only in bindView; reading any of these lateinit views earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingView: CommonListLoadingView
    lateinit var dlpDivider: View
    lateinit var dlpErrorContainer: LinearLayout
    lateinit var dlpErrorHint: EmojiconTextView
    lateinit var dlpErrorMore: EmojiconTextView
    lateinit var dlpLoadingBtn: EmojiconTextView

    override fun bindView() {
        super.bindView()
        loadingView = rootView.findViewById(ViewIds.loading_view)
        dlpDivider = rootView.findViewById(ViewIds.file_preview_dlp_divider)
        dlpErrorContainer = rootView.findViewById(ViewIds.file_preview_dlp_container)
        dlpErrorHint = rootView.findViewById(ViewIds.file_preview_dlp_tv)
        dlpErrorMore = rootView.findViewById(ViewIds.file_preview_dlp_more)
        dlpLoadingBtn = rootView.findViewById(ViewIds.file_preview_dlp_btn)
    }

    /**
     * Hands every TPF event to the dispatcher with this fragment as the target.
     */
    override fun onTPFEvent(tpfEvent: TpfEvent) {
        TpfEventDispatcher.dispatch(this, tpfEvent)
    }

    fun handleDlpDownloadResult(result: WwFile.WWDLPDownloadFileResult?) {
        // A null result does nothing, so whatever the screen showed stays as it was.
        result?.also {
            showDlpError(
                WwUtil.formatString(StringRes2.dlp_error_hint_format, WwUtil.getStringRes(StringRes2.dlp_operation_name)),
                WwUtil.formatString(StringRes2.dlp_dialog_title_format, WwUtil.getStringRes(StringRes2.dlp_operation_name)),
                DlpUtils.getForbidReasonList(result)
            )
        }
    }

    // Hides the regular preview views so that only the DLP error is shown.
    fun hideDlpViews() {
        ViewUtil.setGone(downloadButton)
        ViewUtil.setGone(fileNameView)
        ViewUtil.setGone(progressBar)
        ViewUtil.setGone(sourceLabel)
        ViewUtil.setGone(sourceValue)
        ViewUtil.setGone(infoPanel)
        ViewUtil.setGone(transferStatusView)
        ViewUtil.setGone(hintView)
    }

    /**
     * Hint, title and reason list may each be null; they go to the views and the dialog without
     * any check.
     */
    fun showDlpError(errHint: String?, dialogTitle: String?, dialogContent: List<String>?) {
        hideDlpViews()
        dlpErrorContainer.visibility = View.VISIBLE
        dlpDivider.visibility = View.VISIBLE
        dlpErrorHint.text = errHint
        // Replaces any earlier listener and captures this call's title and reasons; if the
        // fragment has no activity at click time, the click is ignored.
        dlpErrorMore.setOnClickListener { view ->
            activity?.let { DLPNoPermissionDialog.show(it, dialogTitle, dialogContent) }
        }
        dlpLoadingBtn.visibility = View.GONE
        // Sets the inherited pendingRetry flag once the error state is on screen.
        pendingRetry = true
    }

    companion object
}
