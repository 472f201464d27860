/*
 * Handles the RPC answer for a file's permission info by storing the returned apply record on the
 * owning apply activity, reporting a statistic for two of its apply states, and then asking the
 * activity to redraw.
 */
package com.tencent.wework.qydisk.controller

import com.tencent.wework.qydisk.proto.RpcDiskProto
import com.tencent.wework.statistics.SS
import io.grpc.Status
import unnamed.Logger3
import unnamed.RpcResultCallback

class PermissionInfoCallback(private val storeId: String,private val activity: QyDiskFileAuthApplyActivity) :RpcResultCallback<RpcDiskProto.QyFilePermissionInfoRsp> {

    override fun onResult(errcode: Int, data: RpcDiskProto.QyFilePermissionInfoRsp, errmsg: String, status: Status) {
        // An error code of -1 ends handling before anything is logged, stored or redrawn, so the
        // activity keeps the record it already had.
        if (errcode == -1) return
        val permissionInfo = data.resp.applyInfo
        Logger3.info(
            QyDiskFileAuthApplyActivity.getTag(),
            "GetFilePermissonInfo()->onResult:",
            errcode,
            errmsg,
            storeId
        )
        activity.setPermissionInfo(permissionInfo)
        if (permissionInfo?.applyState ?: 0 == 1) {
            //可申请权限时上报
            SS.report(79505456, "wedrive_file_apply_for_access", 1)
        } else if (permissionInfo?.applyState ?: 0 == 3) {
            //3是权限审批完成但用户无权限
            SS.report(79505456, "wedrive_file_no_access", 1)
        }
        activity.refreshView()
    }
}
