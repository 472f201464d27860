/*
 * Gates downloading and previewing of a file behind a DLP permission check. initData launches a
 * coroutine that shows loading, asks CheckDlpService for results on actions 1 and 3, and converts
 * the protobuf reply into a DLPResult stored in dlpResult. It then decides whether a local copy
 * may stay, hides loading and builds the view. Most overridden hooks read dlpResult.permission to
 * choose between the base behaviour, a preview-only path, or blocking. Save, share,
 * open-by-other-app and forward-to-disk actions instead re-run DlpUtils.checkDlpDownloadPermission
 * and call the base method only when it allows.
 */
package com.tencent.wework.msg.controller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tencent.luggage.util.isNotNull
import com.tencent.luggage.util.isNull
import com.tencent.wework.common.controller.FileDownloadEngine
import com.tencent.wework.common.controller.PreviewFileParems
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.safeResume
import com.tencent.wework.foundation.model.pb.CheckDlp
import com.tencent.wework.msg.utils.DlpUtils
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback
import com.tencent.weworklocal.foundation.logic.CheckDlpService
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AccountManager
import unnamed.Logger2
import unnamed.StringRes2
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import unnamed.ToastUtil
import unnamed.ViewIds
import unnamed.ViewUtil

class FileDownloadPreviewDLPFragment : FileDownloadPreviewDLPBaseFragment() {

    companion object {
        private const val TAG = "FileDownloadPreviewDLPFragment"
    }

    /**
     * Null until the coroutine in initData ends, then set to FAILED on any error. Hooks compare
     * with ?. so a null value matches no permission; e.g. canAutoPreview then falls through to
     * super.
     */
    private var dlpResult: DLPResult? = null
    /**
     * initView returns early while this is true.
     */
    var hasInitView = false
    /**
     * Set by dealExistFile when the remote file is gone and the local copy was deleted;
     * updateFileState then shows the no-permission view instead of the normal file state.
     */
    var remoteDeleted = false


    /**
     * Bridges the message-based service callback to the suspended checkDLPPermission by resuming
     * it with the parsed result.
     */
    private class ParseResultCallback(val continuation: Continuation<DLPResult>, val fragment: FileDownloadPreviewDLPFragment) : ICommonResultDataCallback {
        override fun onResult(resultCode: Int, data: ByteArray?) {
            continuation.safeResume(fragment.parseDLPResult(resultCode, data))
        }
    }

    /**
     * Same bridge for the non-message path; the parsing is shared through parseDLPResult.
     */
    private class FileVisitCallback(val continuation: Continuation<DLPResult>, val fragment: FileDownloadPreviewDLPFragment) : ICommonResultDataCallback {
        override fun onResult(resultCode: Int, data: ByteArray?) {
            continuation.safeResume(fragment.parseDLPResult(resultCode, data))
        }
    }

    enum class DLPPermission {
        DEFAULT, FAILED, FORBIDDEN, PREVIEW, DOWNLOAD, REMOTE_DELETE
    }

    /**
     * errHit, errDialogTitle and errDialogContent are filled only for FORBIDDEN and PREVIEW and
     * are shown through showDlpErrorDialog; qyFileApply feeds isCloudDiskOwner.
     */
    data class DLPResult(val permission: DLPPermission, val errHit: String, val errDialogTitle: String, val errDialogContent: List<String>, val qyFileApply: QyDiskProto.QyFileApplyPermissionInfo?, val isFileChange: Boolean)


    /**
     * Compares the creator vid from the apply info returned by the check with the current
     * account's vid.
     */
    override fun isCloudDiskOwner(): Boolean {
        return dlpResult?.qyFileApply?.creatorVid == AccountManager.getCurrentVid()
    }

    /**
     * A preview-only result always forbids previewing in outside apps, whatever the base class
     * decides.
     */
    override fun isForbidOutAppPreview(): Boolean {
        return if (dlpResult?.permission == DLPPermission.PREVIEW) {
            true
        } else {
            super.isForbidOutAppPreview()
        }
    }

    /**
     * Each user action that lets the file leave the app builds the same check parameters and
     * defers to the base action only inside the allowed callback; when denied, nothing further
     * happens here.
     */
    override fun saveFile() {

        Logger2.info(TAG, "goCopyFile")
        val info = DlpUtils.parseCheckDLPFileParam(msgType, fileId, fileName, fileSize.toInt(), fileMd5, 3)

        DlpUtils.checkDlpDownloadPermission(activity, shouldCheckDlp(), selectedMessage, { allowed: Boolean ->
            if (allowed) {
                super.saveFile()
            }
        }, info, skipDlp, fileId, null)
    }

    /**
     * Same permission gate as saveFile, applied before opening in another app.
     */
    override fun openByOtherAppConfirm() {
        Logger2.info(TAG, "goOpenByOtherApp")

        val info = DlpUtils.parseCheckDLPFileParam(msgType, fileId, fileName, fileSize.toInt(), fileMd5, 3)

        DlpUtils.checkDlpDownloadPermission(activity, shouldCheckDlp(), selectedMessage, { allowed: Boolean ->
            if (allowed) {
                super.openByOtherAppConfirm()
            }
        }, info, skipDlp, fileId, null)
    }

    /**
     * Same permission gate as saveFile, applied before saving to the cloud disk.
     */
    override fun forwardToCloudDisk() {
        Logger2.info(TAG, "onSaveToQyDiskClicked")

        val info = DlpUtils.parseCheckDLPFileParam(msgType, fileId, fileName, fileSize.toInt(), fileMd5, 3)

        DlpUtils.checkDlpDownloadPermission(activity, shouldCheckDlp(), selectedMessage, { allowed: Boolean ->
            if (allowed) {
                super.forwardToCloudDisk()
            }
        }, info, skipDlp, fileId, null)
    }

    /**
     * Preview-only files are opened automatically once downloaded.
     */
    override fun canAutoPreview(): Boolean {
        if (dlpResult?.permission == DLPPermission.PREVIEW) {
            Logger2.debug(TAG, "autoOpenWhenDownloadCompletion,DLPPermission.PREVIEW ")
            return true
        }
        return super.canAutoPreview()
    }

    /**
     * Same permission gate as saveFile, applied before sharing.
     */
    override fun shareFile() {
        Logger2.info(TAG, "goShareToWX")

        val info = DlpUtils.parseCheckDLPFileParam(msgType, fileId, fileName, fileSize.toInt(), fileMd5, 3)
        DlpUtils.checkDlpDownloadPermission(activity, shouldCheckDlp(), selectedMessage, { allowed: Boolean ->
            if (allowed) {
                super.shareFile()
            }
        }, info, skipDlp, fileId, null)
    }

    /**
     * Called from the finally block in initData, so view building is attempted after success and
     * failure alike; initView proceeds because dlpResult is set by then.
     */
    private fun afterDlpCheck() {
        Logger2.error(TAG, "afterDlpCheck")

        initView()
    }


    /**
     * Binds the DLP-specific views used by showLoading, hideLoading, showNoPermissionView and
     * updateFileState.
     */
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
     * Suspends until one of the callbacks resumes it. Chat messages (selectedMessage present) are
     * checked by message; other cards go through parameters built from type, id, name, size and
     * md5. An exception thrown while issuing the call resumes with FAILED instead of leaving the
     * coroutine suspended.
     */
    private suspend fun checkDLPPermission(actionType: LongArray) = suspendCoroutine<DLPResult> { continuation ->

        try {
            if (selectedMessage.isNotNull
            ) {
                // chat message can use new CheckFileMessageVisitPb
                Logger2.info(TAG, "checkDLPPermission use CheckFileMessageVisitPb")
                CheckDlpService.getService().CheckFileMessageVisitPb(false, fileId, selectedMessage, actionType, ParseResultCallback(continuation, this@FileDownloadPreviewDLPFragment))
            } else {
                val param = DlpUtils.parseCheckDLPFileParam(msgType, fileId, fileName, fileSize.toInt(), fileMd5, 3)
                // 其他消息卡片都使用CheckFileVisitNotIM
                Logger2.info(TAG, "checkDLPPermission use CheckFileVisitNotIM")
                CheckDlpService.getService().CheckFileVisitNotIM(param, actionType, FileVisitCallback(continuation, this@FileDownloadPreviewDLPFragment))
            }
        } catch (ex: Exception) {
            Logger2.error(TAG, "parseDLPResult err: $ex")
            continuation.safeResume(DLPResult(DLPPermission.FAILED, "", "", listOf(), null, false))

        }

    }


    /**
     * Decides the fate of an already downloaded local file from the check result; deleteFile runs
     * asynchronously, so this returns before the files are gone.
     */
    private fun dealExistFile() {

        // For a remote deletion the local copy is kept only when the service says the last
        // permission was a real download and fileState is 257; otherwise it is deleted and
        // remoteDeleted is set.
        if (dlpResult?.permission == DLPPermission.REMOTE_DELETE) {
            val isFileLastPermissionRealDownload = CheckDlpService.getService().IsFileLastPremissionRealDownload(fileId)
            val fileState = this.fileState

            Logger2.info(TAG, "dealExistFile remote file deleted, isFileLastPermissionRealDownload=$isFileLastPermissionRealDownload, fileState=$fileState")

            //允许这个rediskey 下载，并且文件没有损坏
            if (isFileLastPermissionRealDownload && fileState == 257) {
                Logger2.info(TAG, "dealExistFile remote file deleted, can reuse local")

            } else {
                Logger2.info(TAG, "dealExistFile remote file deleted, cannot reuse")
                deleteFile()
                remoteDeleted = true
            }

            return
        }

        // A changed remote file invalidates the local copy regardless of permission.
        if (dlpResult?.isFileChange == true) {
            //文件变更
            Logger2.info(TAG, "dealExistFile remote file change, delete file")

            deleteFile()

        } else {
            // With DOWNLOAD or PREVIEW and fileState 257, an operation log is reported to the DLP
            // service. FORBIDDEN, FAILED or a null result take the else branch and delete the
            // local copy.
            if (dlpResult?.permission == DLPPermission.DOWNLOAD || dlpResult?.permission == DLPPermission.PREVIEW) {
                if (this.fileState == 257) {
                    if (dlpResult?.permission == DLPPermission.DOWNLOAD || dlpResult?.permission == DLPPermission.PREVIEW) {
                        Logger2.info(TAG, "dealExistFile, report")
                        CheckDlpService.getService().ReportOpeartionLogToDLP(1, fileId, false)
                    }

                }
            } else {
                Logger2.info(TAG, "dealExistFile, no permission, delete file")

                deleteFile()
            }
        }


    }


    override fun isSizeAllowedForNetwork(networkState: Int): Boolean {
        //如果是仅预览，不需要判断网络，直接预览
        return if (dlpResult?.permission == DLPPermission.PREVIEW) {
            true
        } else {
            super.isSizeAllowedForNetwork(networkState)
        }

    }


    /**
     * Only PREVIEW or DOWNLOAD may fetch from the cloud disk; a null result fails both
     * inequalities and returns too.
     */
    override fun downloadCloudDiskFile(fileId: String) {

        if (dlpResult?.permission != DLPPermission.PREVIEW && dlpResult?.permission != DLPPermission.DOWNLOAD) {
            Logger2.warn(TAG, "handleDowloadCloudDiskFile no permission, permission=${dlpResult?.permission}")
            return
        }
        super.downloadCloudDiskFile(fileId)
    }

    /**
     * 文件下载成功后的预览动作
     */
    override fun startPreviewWithParam(param: PreviewFileParems.Param?): Boolean {
        // Preview-only files go to the engine's known-file preview for a result instead of the
        // base preview path.
        return if (dlpResult?.permission == DLPPermission.PREVIEW) {
            FileDownloadEngine.previewKnownFileForResult(activity, 260, param)
        } else {
            super.startPreviewWithParam(param)
        }
    }


    /**
     * The finally block runs dealExistFile, hideLoading and afterDlpCheck on success and failure.
     * dealExistFile comes first so remoteDeleted and file deletion are decided before the view is
     * built.
     */
    override fun initData(context: Context?, attrs: AttributeSet?) {
        super.initData(context, attrs)
        lifecycleScope.launch {
            try {
                showLoading()
                // Requests actions 1 and 3, the two action types parseDLPResult turns into view
                // and download rights.
                dlpResult = checkDLPPermission(longArrayOf(1L, 3L))
            } catch (exception: Exception) {
                Logger2.error(TAG, "initData checkDLPPermission error", exception)
                dlpResult = DLPResult(DLPPermission.FAILED, "", "", emptyList(), null, false)

            } finally {
                dealExistFile()
                hideLoading()
                afterDlpCheck()
            }

        }

    }

    override fun initView() {

        // Blocks base view setup until the DLP check has produced a result.
        if (dlpResult == null || hasInitView) {
            Logger2.error(TAG, "initView break, dlpResult=$dlpResult, hasInitView=$hasInitView")
            return
        }
        super.initView()
    }

    /**
     * A compressed file with preview-only rights gets fileType 3, which isOpenTypePreview treats
     * as a preview type, so updateFileState shows the DLP error dialog for it.
     */
    override fun initFileType() {
        if (dlpResult?.permission == DLPPermission.PREVIEW && FileDownloadEngine.isCompressedFile(fileName)) {
            fileType = 3
        } else {
            super.initFileType()
        }
    }

    /**
     * Preview-only files are always treated as non-archives.
     */
    override fun isNotArchive(): Boolean {
        if (dlpResult?.permission == DLPPermission.PREVIEW) {
            return true
        }

        return super.isNotArchive()
    }

    /**
     * A non-zero result code or an unparsable payload yields FAILED. Otherwise each action result
     * sets a right or collects its UTF-8 limit reasons: view denials go to forbiddenReason,
     * download denials to dlpReason. Example: view allowed, download denied with reason "r1" gives
     * PREVIEW with errDialogContent ["r1"].
     */
    private fun parseDLPResult(resultCode: Int, data: ByteArray?): DLPResult {

        if (resultCode != 0) {
            Logger2.error(TAG, "parseDLPResult errorCode=$resultCode")
            return DLPResult(DLPPermission.FAILED, "", "", listOf(), null, false)
        }

        val pbResult: CheckDlp.CheckFileMessageVisitResult? = try {
            CheckDlp.CheckFileMessageVisitResult.parseFrom(data)
        } catch (e: Exception) {
            Logger2.error(TAG, "parseDLPResult parse error", e)
            null
        }

        if (pbResult.isNull) {
            Logger2.error(TAG, "parseDLPResult result isnull")
            return DLPResult(DLPPermission.FAILED, "", "", listOf(), null, false)
        }
        var canDownload = false
        var canView = false
        val forbiddenReason = ArrayList<String>()
        val dlpReason = ArrayList<String>()
        pbResult!!.result.forEach { info ->

            when (info.actionType) {
                1 -> {
                    if (info.canOperate) {
                        canView = true
                    } else {
                        info.dlpLimitReason.forEach {
                            forbiddenReason.add(StringUtil.utf8String(it))
                        }
                    }
                }
                3 -> {
                    if (info.canOperate) {
                        canDownload = true
                    } else {
                        info.dlpLimitReason.forEach {
                            dlpReason.add(StringUtil.utf8String(it))
                        }
                    }
                }
            }
        }
        // Precedence: applyState 4 gives REMOTE_DELETE even if rights were granted, then download,
        // then view; no granted action gives FORBIDDEN.
        val permission = when {
            pbResult.applyInfo?.applyState == 4 -> DLPPermission.REMOTE_DELETE
            canDownload -> DLPPermission.DOWNLOAD
            canView -> DLPPermission.PREVIEW
            else -> DLPPermission.FORBIDDEN

        }

        val errHit = when (permission) {
            DLPPermission.FORBIDDEN -> WwUtil.formatString(StringRes2.dlp_err_hint_format, WwUtil.getString(StringRes2.dlp_action_forbidden))
            DLPPermission.PREVIEW -> WwUtil.formatString(StringRes2.dlp_err_hint_format, WwUtil.getString(StringRes2.dlp_action_preview_only))
            else -> ""
        }

        val errDialogTitle = when (permission) {
            DLPPermission.FORBIDDEN -> WwUtil.formatString(StringRes2.dlp_err_dialog_title_format, WwUtil.getString(StringRes2.dlp_action_forbidden))
            DLPPermission.PREVIEW -> WwUtil.formatString(StringRes2.dlp_err_dialog_title_format, WwUtil.getString(StringRes2.dlp_action_preview_only))
            else -> ""
        }

        // PREVIEW shows the download-denial reasons, since viewing was allowed; FORBIDDEN shows
        // the view-denial reasons.
        val errDialogContent = when (permission) {
            DLPPermission.FORBIDDEN -> forbiddenReason
            DLPPermission.PREVIEW -> dlpReason
            else -> listOf<String>()
        }

        return DLPResult(permission, errHit, errDialogTitle, errDialogContent, pbResult.applyInfo, pbResult.isFileChange)

    }

    /**
     * Opening by path is allowed only with full download rights; every other state reports false.
     */
    override fun previewFileByPath(filePath: String?): Boolean {
        return if (dlpResult?.permission == DLPPermission.DOWNLOAD) {
            super.previewFileByPath(filePath)
        } else {
            false
        }
    }

    /**
     * Shows the DLP-check failure toast, then closes the page.
     */
    fun finishWithError() {
        ToastUtil
                .show(StringRes2.dlp_check_failed)
        finish()
    }


    /**
     * The unsupported-preview toast appears only with download rights; otherwise the attempt is
     * just logged.
     */
    override fun showUnsupportedPreviewToast(filePath: String?, ret: Boolean, forcePreview: Boolean) {
        if (dlpResult?.permission == DLPPermission.DOWNLOAD) {
            super.showUnsupportedPreviewToast(filePath, ret, forcePreview)
        } else {
            Logger2.warn(TAG, "no download permission, cannot previewUnknownFile")
        }
    }

    /**
     * 文件删除了，直接文案显示无权限
     */
    fun showNoPermissionView() {

        // Hides the other DLP views first, then shows the container with only the no-permission
        // hint, no "more" link and no button.
        hideDlpViews()

        dlpErrorContainer.setVisibility(View.VISIBLE)
        dlpDivider.visibility = View.VISIBLE
        dlpErrorHint.text = WwUtil.getString(StringRes2.dlp_no_permission)
        dlpErrorMore.visibility = View.GONE
        dlpLoadingBtn.visibility = View.GONE
        refreshView()
    }

    /**
     * FORBIDDEN always skips downloading.
     */
    override fun shouldSkipDownload(manual: Boolean): Boolean {
        return if (dlpResult?.permission == DLPPermission.FORBIDDEN) {
            true
        } else {
            super.shouldSkipDownload(manual)
        }
    }

    /**
     * Dispatches on permission: FAILED closes the page, REMOTE_DELETE shows no permission once the
     * copy is deleted, FORBIDDEN shows the error dialog. DOWNLOAD, DEFAULT and null use the base
     * state display.
     */
    override fun updateFileState(fileState: Int, progress: Float) {
        Logger2.info(TAG, "refreshView permission=${dlpResult?.permission}, fileState=$fileState, progress=$progress, mFileOpenType=${fileType}")

        when (dlpResult?.permission) {
            DLPPermission.FAILED -> {
                finishWithError()

                return
            }
            DLPPermission.REMOTE_DELETE -> {
                //本地文件已被删除
                if (remoteDeleted) {
                    showNoPermissionView()
                } else {
                    super.updateFileState(fileState, progress)
                }
                return
            }

            DLPPermission.FORBIDDEN -> {
                showDlpErrorDialog()
                return
            }
            // Preview-only files of a preview open type, or secret files, get the error dialog.
            // Otherwise the DLP button replaces the download button, progress layout and hint.
            DLPPermission.PREVIEW -> {
                if (isOpenTypePreview || isSecretFile) {
                    Logger2.info(TAG, "refreshView unSupportFileTypeInPreview, showNoPermission")
                    showDlpErrorDialog()
                } else {
                    ViewUtil.setVisible(dlpLoadingBtn)
                    ViewUtil.setGone(downloadButton)
                    ViewUtil.setGone(progressLayout)
                    ViewUtil.setGone(hintView)
                }
                return
            }
            else -> super.updateFileState(fileState, progress)

        }

    }

    /**
     * Same PREVIEW-or-DOWNLOAD gate as downloadCloudDiskFile, with null also blocked.
     */
    override fun doGeneralDownload() {
        if (dlpResult?.permission != DLPPermission.PREVIEW && dlpResult?.permission != DLPPermission.DOWNLOAD) {
            Logger2.warn(TAG, "doGeneralDownload no permission, permission=${dlpResult?.permission}")
            return
        }
        super.doGeneralDownload()
    }


    /**
     * Opening in another app needs full download rights.
     */
    override fun openByOtherApp() {
        if (dlpResult?.permission == DLPPermission.DOWNLOAD) {
            super.openByOtherApp()
        } else {
            Logger2.warn(TAG, "doOpenByOtherApp no download permission, cannot open by other app")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Forwards TPF events to the dispatcher with this fragment as the target.
     */
    override fun onTPFEvent(event: TpfEvent) {
        TpfEventDispatcher.dispatch(this, event)
    }

    /**
     * Runs on GlobalScope with the IO dispatcher, so deletion is not tied to the fragment
     * lifecycle. The voice temp path is resolved on the main dispatcher and deleted in a nested IO
     * job, so the two "deleteFile part" logs may appear in either order.
     */
    fun deleteFile() {

        GlobalScope.launch(Dispatchers.IO) {


            val filePath = FileDownloadEngine.getFilePath(fileId, fileName)
            val fileTempPath = FileDownloadEngine.getCdnTempPath(fileId, fileName)


            launch(Dispatchers.Main) {
                val decriptTempFilePath = FileDownloadEngine.getVoiceTempPath(filePath)

                launch(Dispatchers.IO) {

                    FileUtil.deleteFile(decriptTempFilePath)
                    Logger2.info(TAG, "deleteFile part 2: decriptTempFilePath=$decriptTempFilePath")
                }


            }

            // A second copy is stored under a path keyed by name and size, so it is removed along
            // with the main and CDN temp files.
            val idWithSize = FileDownloadEngine.buildFileIdWithSize(fileName, fileSize)

            val httpReferFilePath = FileDownloadEngine.getFilePath(fileId, idWithSize)


            FileUtil.deleteFile(filePath)
            FileUtil.deleteFile(fileTempPath)
            FileUtil.deleteFile(httpReferFilePath)

            Logger2.info(TAG, "deleteFile part 1: filePath=$filePath,fileTempPath=$fileTempPath,httpReferFilePath=$httpReferFilePath")

        }


    }

    private fun hideLoading() {
        loadingView.visibility = View.GONE
    }

    /**
     * Passes the result's texts through ?. so a null dlpResult hands nulls to showDlpError.
     */
    private fun showDlpErrorDialog() {
        showDlpError(dlpResult?.errHit, dlpResult?.errDialogTitle, dlpResult?.errDialogContent)
    }

    private fun showLoading() {
        loadingView.setVisibility(View.VISIBLE)
    }

    /**
     * fileType 3 or 0 counts as a preview open type; initFileType sets 3 for compressed
     * preview-only files.
     */
    private val isOpenTypePreview: Boolean
        get() = fileType == 3 ||
                fileType == 0
}
