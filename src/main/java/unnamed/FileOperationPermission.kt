/*
 * Building an instance immediately sends an asynchronous share-auth request for the given file,
 * doc and space. The reply is handled in onShareAuthResult, which replaces allowOperations and
 * showWatermark on the instance and then calls the callback. Until the reply arrives, every can*
 * check runs FileOperationChecks against an empty list. Each can* method simply passes the current
 * list to the matching FileOperationChecks rule.
 */
package unnamed

import com.google.common.primitives.Ints
import com.tencent.wework.qydisk.controller.QyDiskEngine
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.weworklocal.foundation.logic.QyDiskService

/**
 * 异步申请权限，异步回调结果
 */
class FileOperationPermission(
    targetFileId: String,
    targetDocId: String,
    storeId: String,
    targetSpaceId: String,
    callback: FileOperationCallback?
) : FileOperationPermissionProvider {
    /**
     * Empty until a reply arrives, then replaced as a whole by the handler instead of being
     * changed in place.
     */
    private var allowOperations: List<Int> = ArrayList<Int>()
    /**
     * Stays false until a reply is parsed, and also when parsing fails.
     */
    var showWatermark: Boolean = false

    /**
     * Runs during construction, so the callback can fire at any time after the constructor
     * returns.
     */
    init {
        requestPermission(targetFileId, targetDocId, storeId, targetSpaceId, callback)
    }

    override fun requestPermission(
        fileId: String?,
        docId: String?,
        storeId: String?,
        spaceId: String?,
        callback: FileOperationCallback?
    ) {
        // When file, space and doc ids are all null or empty, no request is sent and the callback
        // is never called; storeId plays no part in this check.
        if (fileId.isNullOrEmpty() && spaceId.isNullOrEmpty() && docId.isNullOrEmpty()) {
            (allowOperations as ArrayList<Int>).clear()
            return
        }
        val req = QyDiskProto.ShareAuthMgrReq().apply {
            type = 7
            corpId = CorpManager.get().corpId
            vid = CorpManager.get().vid
            // Each non-null id is encoded with Kotlin's default UTF-8, and a null id stays null in
            // the request.
            this.spaceId = spaceId?.toByteArray()
            this.fileId = fileId?.toByteArray()
            this.docId = docId?.toByteArray()
            this.storeId = storeId?.toByteArray()
        }

        // The reply lambda holds on to this instance so the handler can write the permissions back
        // into it.
        QyDiskService.getService().ShareAuthOp(
            req
        ) { errCode: Int, errMsg: String?, data: ByteArray? ->
            onShareAuthResult(
                this, callback, errCode, errMsg, data
            )
        }
    }

    override fun canEdit(): Boolean {
        return FileOperationChecks.canEdit(allowOperations)
    }

    override fun canDownload(): Boolean {
        return FileOperationChecks.canDownload(allowOperations)
    }

    override fun canShare(): Boolean {
        return FileOperationChecks.canShare(allowOperations)
    }

    override fun canPrint(): Boolean {
        return FileOperationChecks.canPrint(allowOperations)
    }

    override fun canComment(): Boolean {
        return FileOperationChecks.canComment(allowOperations)
    }

    override fun canCopy(): Boolean {
        return FileOperationChecks.canCopy(allowOperations)
    }

    override fun canSave(): Boolean {
        return FileOperationChecks.canSave(allowOperations)
    }

    override fun canManage(): Boolean {
        return FileOperationChecks.canManage(allowOperations)
    }

    companion object {
        private fun onShareAuthResult(
            permission: FileOperationPermission,
            callback: FileOperationCallback?,
            errCode: Int,
            errMsg: String?,
            data: ByteArray?
        ) {
            var resultCode: Int
            var result: Boolean
            try {
                // A non-zero error code is only logged; parsing still goes ahead, and the code is
                // passed on to the callback.
                if (errCode != 0) {
                    Logger3.warn(
                        "FileOperationPermissionHelper",
                        "get file operation permission error code ",
                        errCode,
                        " msg ",
                        errMsg
                    )
                }
                val response =
                    QyDiskProto.ShareAuthMgrRsp.parseFrom(data)
                // Ints.asList wraps the primitive array as a fixed-size List view.
                permission.allowOperations =
                    Ints.asList(*response.allowOperations)
                // The role's original operations replace the list only when they are present and
                // non-empty and the corp disk is open.
                if (response.roleInfo != null && response.roleInfo.originalAllowOperations != null) {
                    if (response.roleInfo.originalAllowOperations.size != 0) {
                        if (QyDiskEngine.isCorpDiskOpen()) {
                            permission.allowOperations =
                                Ints.asList(*response.roleInfo.originalAllowOperations)
                        }
                    }
                }
                resultCode = response.auth
                permission.showWatermark = response.showWaterMark
                result = true
            } catch (e: java.lang.Exception) {
                Logger3.error(
                    "FileOperationPermissionHelper",
                    "updateFileOperation exception : ",
                    e.toString()
                )
                result = false
                resultCode = -1
            }
            // Runs on both the success and the failure path, logging whichever list is current.
            Logger3.info(
                "FileOperationPermissionHelper",
                "updateFileOperation: " + permission.allowOperations.joinToString(",")
            )
            // The callback receives the parse outcome, the raw error code and message, and the
            // auth value from the reply, or -1.
            callback?.onResult(result, errCode, errMsg, resultCode)
        }
    }

}
