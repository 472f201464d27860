/*
 * Implements the file-permission-info callback with an empty onResult, so any error code, message
 * or permission record passed to it is discarded.
 */
package com.tencent.wework.qydisk.controller

import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.weworklocal.foundation.logic.QyDiskService

class NoOpPermissionInfoCallback:  QyDiskService.IQyDiskFilePermissonInfoCallback {
    override fun onResult(
        errorCode: Int,
        errorMsg: String?,
        permissionInfo: QyDiskProto.QyFileApplyPermissionInfo?
    ) {
    }

}
