/*
 * Serves the Flutter document channel's RPC calls on the Android side, running each suspend
 * handler on the main dispatcher. Most handlers pass request fields to a drive, file or preview
 * helper, then copy the helper's code, message and payload into a new response object. Handlers
 * that need a screen first look up a host activity that is a FlutterEngineConfigurator; when none
 * is found they skip the work and return a default or false response. Saving a local file to the
 * drive suspends until the cloud disk reports back through the nested ResultCallback.
 */
package com.tencent.wework.office.flutter.rpc

import android.app.Activity
import android.content.DialogInterface
import androidx.annotation.Keep
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.resumeSafely
import com.tencent.wework.common.views.DLPNoPermissionDialog
import com.tencent.wework.flutter.rpc.protos.enterprise_disk_and_doc_channels.DocChannelsGrpcKt.DocChannelsCoroutineImplBase
import com.tencent.wework.office.flutter.jsapi.JsApiUtil
import com.tencent.wework.office.flutter.jsapi.WeDriveApiUtil
import com.tencent.wework.qydisk.api.IQyDiskFile
import com.tencent.wework.qydisk.proto.QyDiskProto
import io.flutter.embedding.android.FlutterEngineConfigurator
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import unnamed.ActionResponse
import unnamed.Base64Helper
import unnamed.CloudDiskManager
import unnamed.DocItemRequest
import unnamed.DocWorklogPreviewFileRequest
import unnamed.DownloadFileRequest
import unnamed.DownloadFileResponse
import unnamed.FileServiceProvider
import unnamed.FlutterVersionResponse
import unnamed.JsApiNativeDispatchRequest
import unnamed.Logger3
import unnamed.OperationResult
import unnamed.SaveQqDocItemRequest
import unnamed.ShowDlpTipsRequest
import unnamed.SimpleResponse
import unnamed.ActivityTracker
import unnamed.WorklogPreviewHelper

@Keep
class DocChannelsApiImpl : DocChannelsCoroutineImplBase(Dispatchers.Main) {

    /**
     * Prefers the tracked top activity and falls back to the current one, then discards any result
     * that does not implement FlutterEngineConfigurator, so callers get null rather than a
     * non-Flutter screen.
     */
    private fun getHostActivity(): Activity? {
        var activity = ActivityTracker.getTopActivity()
        if (activity == null) {
            activity = WwUtil.getCurrentActivity()
        }
        if (activity !is FlutterEngineConfigurator) {
            Logger3.info(logTag, "getHostActivity, $activity is not a flutter activity")
            activity = null
        }
        return activity
    }

    /**
     * Ignores the request and returns an empty response.
     */
    override suspend fun testMethod(request: DocItemRequest): SimpleResponse {
        val response = SimpleResponse()
        return response
    }

    /**
     * The safe cast leaves fileItem null when the payload is not a FileItem, and the Int result
     * code is widened to Long for the response.
     */
    override suspend fun downloadFileAndSaveToWeDrive(request: DownloadFileRequest): DownloadFileResponse {
        val response =
            WeDriveApiUtil.fileDownload(request.url, request.fileName)
        val result = DownloadFileResponse().apply {
            code = response.code.toLong()
            desc = response.msg
            fileItem = (response.data as? QyDiskProto.FileItem)
        }
        return result
    }

    override suspend fun saveQQDocItemToEnterpriseDisk(request: SaveQqDocItemRequest): DownloadFileResponse {
        val response =
            WeDriveApiUtil.saveDocItemToEnterpriseDisk(checkNotNull(request.docItem))
        return DownloadFileResponse().apply {
            code = response.code.toLong()
            desc = response.msg
            fileItem = (response.data as QyDiskProto.FileItem?)
        }
    }

    /**
     * Calls fileDownload with false as its third argument, and keeps the payload only when it is a
     * String.
     */
    override suspend fun onlyDownloadFile(request: DownloadFileRequest): FlutterVersionResponse {
        Logger3.debug(logTag, "onlyDownloadFile $request")
        val response =
            WeDriveApiUtil.fileDownload(request.url, request.fileName, false)
        return FlutterVersionResponse().apply {
            code = response.code
            desc = response.msg
            data = (response.data as? String)
        }
    }

    override suspend fun jsAPINativeDispatch(request: JsApiNativeDispatchRequest): FlutterVersionResponse {
        // Without a host activity nothing is dispatched and a default response is returned.
        return getHostActivity()?.let {
            JsApiUtil.dispatch(it, request)
        } ?: FlutterVersionResponse()
    }

    override suspend fun openDiskShareUrl(request: DocItemRequest): SimpleResponse {
        // Returns the same empty response whether or not the jump was attempted.
        getHostActivity()?.let {
            CloudDiskManager.getService().jumpToDiskByUrl(it, request.cloudFilePath)
        }
        return SimpleResponse()
    }

    override suspend fun openWithOtherAppByLocalPath(request: DocItemRequest): OperationResult {
        val path = request.cloudFilePath
        // A missing local file gives errcode -1 with no preview; otherwise 0 and "ok" are returned
        // straight after the preview request, without waiting for its outcome.
        if (!FileUtil.isFileExist(path)) {
            return OperationResult().apply {
                errcode = -1
                errmsg = "path not found"
            }
        }
        FileServiceProvider.getService().previewFileWithThirdApp(path)
        return OperationResult().apply {
            errcode = 0
            errmsg = "ok"
        }
    }

    override suspend fun saveToWedriveByLocalPath(request: DocItemRequest): DownloadFileResponse {
        Logger3.debug(logTag, "saveToWedriveByLocalPath $request")
        val path = request.cloudFilePath
        // Returns code -1 before the cloud disk service is touched.
        if (!FileUtil.isFileExist(path)) {
            return DownloadFileResponse().apply {
                code = -1
                desc = "cloudFilePath not found"
            }
        }
        // Waits for the cloud disk callback, or resumes at once when forwarding could not start.
        return suspendCoroutine { continuation ->
            val status = CloudDiskManager.getService().forwardToCloudDisk(
                path,
                "",
                ResultCallback(continuation)
            )
            Logger3.debug(logTag, "saveToWedriveByLocalPath $status")
            // A false status resumes here with code -1; this path and ResultCallback both resume
            // through resumeSafely.
            if (!status) {
                continuation.resumeSafely(DownloadFileResponse().apply {
                    code = -1
                    desc = "saveToWedriveByLocalPath error"
                })
            }
        }
    }

    override suspend fun docWorklogPreviewFile(request: DocWorklogPreviewFileRequest): ActionResponse {
        Logger3.info(logTag, "docWorklogPreviewFile request = $request")
        // With no host activity the status is false and nothing is opened.
        val result = getHostActivity()?.let {
            WorklogPreviewHelper.openFile(
                it,
                request.url,
                request.name,
                request.entryId
            )
        } ?: false
        return ActionResponse().apply {
            status = result
        }
    }

    override suspend fun showDlpTips(request: ShowDlpTipsRequest): SimpleResponse {
        Logger3.info(logTag, "showDlpTips request = $request")
        getHostActivity()?.let {
            val reasons = ArrayList<String>()
            // Null entries are dropped and the rest are Base64-decoded in list order; docUrl is
            // decoded only when present and otherwise passed on as null.
            for (item in request.forbidReasonList) {
                if (item != null) {
                    reasons.add(Base64Helper.decode(item))
                }
            }
            val docUrl = request.docUrl?.let { item ->
                Base64Helper.decode(item)
            }
            // Both listeners only log the index of the clicked button, so the response reports
            // nothing about the user's choice.
            DLPNoPermissionDialog.show(
                it,
                docUrl,
                reasons,
                "",
                MoreClickListener(),
                "",
                ConfirmClickListener()
            )
        }
        return SimpleResponse()
    }

    class MoreClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            Logger3.info(logTag, "showDlpTips more click $which")
        }
    }

    class ConfirmClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            Logger3.info(logTag, "showDlpTips confirm click $which")
        }
    }

    /**
     * Resumes the suspended saveToWedriveByLocalPath call with the callback's code widened to
     * Long, its error message and its file item.
     */
    class ResultCallback(private val continuation: Continuation<DownloadFileResponse>) :
        IQyDiskFile.FileItemResultCallback {
        override fun onResult(code: Int, errorMsg: String?, fileItem: QyDiskProto.FileItem?) {
            continuation.resumeSafely(DownloadFileResponse().apply {
                this.code = code.toLong()
                this.desc = errorMsg
                this.fileItem = fileItem
            })
        }
    }

    companion object {
        /**
         * Kept in the companion object so the handlers and the nested listener classes all log
         * under the same tag.
         */
        private const val logTag = "DocChannelsApiImpl"
    }
}
