/*
 * Builds an auth-info request for a document or file from forward parameters and the current corp,
 * sends it to the disk service, and copies the returned permissions into those same parameters.
 * For a document, a lookup of the creator user runs first so the author name can be filled in
 * before the callback fires; for a file the callback fires at once. When the request fails and
 * interupt is false, a message dialog appears on the top activity and the callback is not called.
 * When interupt is true, every failure reaches the callback with its error code and message.
 * fetchAuthInfoSimple always uses the dialog path and wraps a one-argument callback.
 */
package unnamed

import com.tencent.weworklocal.foundation.logic.QyDiskService
import com.tencent.wework.common.model.DocForwardParams
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.wework.wedoc.R
import com.tencent.wework.wedoc.api.IOnDocForwardParamsReady
import com.tencent.wework.wedoc.api.IOnDocForwardParamsReady2

object DocForwardPermissionUtil {

    /**
     * Forwards only the filled parameters, dropping the error code and message, so the wrapped
     * callback cannot tell success from failure.
     */
    private class ReadyCallbackAdapter(
        private val ready: IOnDocForwardParamsReady
    ) : IOnDocForwardParamsReady2 {
        override fun onReady(docForwardParams: DocForwardParams, errorCode: Int, errorMsg: String) {
            ready.onReady(docForwardParams)
        }
    }

    private const val TAG = "DocForwardApplyPermissionUtil"

    /**
     * interupt chooses how failures are reported: true hands them to the callback, false shows a
     * dialog instead.
     */
    fun fetchAuthInfo(
        docForwardParams: DocForwardParams,
        callback: IOnDocForwardParamsReady2,
        interupt: Boolean
    ) {
        val authReq = QyDiskProto.GetAuthInfoReq().apply {
            vid = CorpManager.getInstance().vid
            corpId = CorpManager.getInstance().corpId
            // A null id becomes an empty byte array rather than being left unset.
            docId = (docForwardParams.docId ?: "").toByteArray()
            fileId = (docForwardParams.fileId ?: "").toByteArray()
            // The request type is set to 1000 only when neither id is present; otherwise it keeps
            // its default.
            if (docId.isEmpty() && fileId.isEmpty()) {
                type = 1000
            }
        }
        Logger2.E(TAG, "GetAuthInfo authReq.type " + authReq.type)
        QyDiskService.getService().GetAuthInfo(authReq) { errorCode, errorMsg, authRsp ->
            Logger2.E(TAG, "GetAuthInfo errorCode" + errorCode + ",errorMsg:" + errorMsg)
            if (errorCode == 0) {
                if (!docForwardParams.isFile) {
                    // The callback inside this lookup passes the lookup's error code, not the auth
                    // call's, which was zero here.
                    UserManagerProvider.getUserManager().getUserByIdWithScene(docForwardParams.docCreatorVid.toLong(), 4, 0L) { errorCode1, user ->
                        if (authRsp.allowOperations.contains(103)) {
                            docForwardParams.hasAuthAbility = true
                        } else if (authRsp.allowOperations.contains(104)) {
                            docForwardParams.hasAuthAbility = true
                        }
                        docForwardParams.selfAuth = authRsp.auth
                        docForwardParams.docAuthor = user.displayName
                        docForwardParams.authType = authRsp.defaultAllowShareAuth
                        docForwardParams.allowShareAuthList = authRsp.allowShareAuthList
                        callback.onReady(docForwardParams, errorCode1, errorMsg)
                    }
                } else {
                    // Same permission copy as the document path, minus the author name, and
                    // reported with the auth call's own error code.
                    if (authRsp.allowOperations.contains(103)) {
                        docForwardParams.hasAuthAbility = true
                    } else if (authRsp.allowOperations.contains(104)) {
                        docForwardParams.hasAuthAbility = true
                    }
                    docForwardParams.selfAuth = authRsp.auth
                    docForwardParams.authType = authRsp.defaultAllowShareAuth
                    docForwardParams.allowShareAuthList = authRsp.allowShareAuthList
                    callback.onReady(docForwardParams, errorCode, errorMsg)
                }
            } else if (errorCode == -9040 && !interupt) {
                DialogUtil.showMessageDialog(
                    AppBrandConfig.getInstance().topActivity,
                    null,
                    WwUtil.getStringRes(R.string.wedoc_file_is_deleted),
                    WwUtil.getStringRes(R.string.common_ok), null
                )
            } else if (errorCode == -9010 && !interupt) {
                DialogUtil.showMessageDialog(
                    AppBrandConfig.getInstance().topActivity,
                    null,
                    WwUtil.getStringRes(R.string.wedoc_file_has_been_expired),
                    WwUtil.getStringRes(R.string.common_ok), null
                )
            } else {
                if (!interupt) {
                    DialogUtil.showMessageDialog(
                        AppBrandConfig.getInstance().topActivity,
                        null,
                        if (errorMsg.isEmpty()) WwUtil.getStringRes(R.string.common_operate_failed) else errorMsg,
                        WwUtil.getStringRes(R.string.common_ok),
                        null
                    )
                } else {
                    callback.onReady(docForwardParams, errorCode, errorMsg)
                }
            }
        }
    }

    fun fetchAuthInfoSimple(
        docForwardParams: DocForwardParams,
        callback: IOnDocForwardParamsReady
    ) {
        fetchAuthInfo(docForwardParams, ReadyCallbackAdapter(callback), false)
    }
}
