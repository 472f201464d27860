package com.tencent.wework.cloud_live.trtc.utils

import android.content.Context
import cn.crec.wxwork.R
import com.tencent.wework.foundation.callback.ICommonResultCallback
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import unnamed.LiveAudienceRoomEngine
import unnamed.LiveVideoEngine
import unnamed.ResUtil
import unnamed.ToastUtil

/** The checks made before a live is started or scheduled. */
object LiveCheckUtil {
    /** Whether the user was already asked, in this process, to let the live float over other apps. */
    @JvmField
    var floatPermissionAsked = false

    @JvmStatic
    fun hasFloatWindowPermission(context: Context): Boolean = android.provider.Settings.canDrawOverlays(context)

    /** Opens the system's setting that lets the app draw over other apps. */
    @JvmStatic
    fun requestFloatWindowPermission(activity: android.app.Activity) {
        activity.startActivity(android.content.Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            android.net.Uri.parse("package:" + activity.packageName)))
    }

    /** A live of this user runs (as host or watcher) in this process: another can't start. */
    const val ERROR_LIVE_RUNNING = 1
    /** The corporation doesn't let this user live. */
    const val ERROR_NO_PERMISSION = 2

    /**
     * Tells the callback 0 when the user may start a live: none runs here and the service grants the corporation's
     * live right; otherwise the error, with a toast when showTips.
     */
    @JvmStatic
    fun beginVideoLiveCheck(context: Context, showTips: Boolean, callback: ICommonResultCallback) {
        if (LiveVideoEngine.getInstance().isLiveCreated || LiveAudienceRoomEngine.getInstance().isLiveCreated) {
            if (showTips) ToastUtil.showToast(ResUtil.getString(R.string.cloud_live_check_living))
            callback.onResult(ERROR_LIVE_RUNNING)
            return
        }
        GroupLiveService.getGroupLiveService().GetLiveCorpRightInfo(GroupliveCgi.CheckLivingPermissionReq(),
            object : GroupLiveService.GetLiveCorpRightInfoCallback {
                override fun onResult(seq: Int, rsp: GroupliveCgi.CheckLivingPermissionRsp?, errorMsg: String?, errorCode: Int) {
                    if (errorCode == 0 && rsp != null && rsp.hasPermission) {
                        callback.onResult(0)
                        return
                    }
                    if (showTips) ToastUtil.showToast(ResUtil.getString(R.string.cloud_live_check_no_permission))
                    callback.onResult(if (errorCode != 0) errorCode else ERROR_NO_PERMISSION)
                }
            })
    }
}
