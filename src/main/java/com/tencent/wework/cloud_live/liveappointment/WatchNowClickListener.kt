/*
 * Opens the live page at shareUrl in the in-app web launcher when tapped. If the signed-in
 * account's vid matches the live's vid, it passes userId as playbackUid. The launch always keeps
 * the back button and requests authentication.
 */
package com.tencent.wework.cloud_live.liveappointment

import android.view.View
import com.tencent.wework.common.web.JsWebLauncher
import com.tencent.wework.foundation.model.pb.GroupliveCgi.GetLivingDetailRsp
import com.tencent.wework.login.api.IAccount
import unnamed.ResUtil

/**
 *  立即观看
 *
 */
internal class WatchNowClickListener(private val userId: Long, private val shareUrl: String, private val activity: LiveAppointmentDetailActivity, private val detailRsp: GetLivingDetailRsp) : View.OnClickListener {

    override fun onClick(v: View?) {
        run {
        val requestData = JsWebLauncher.LaunchParams()
        requestData.autoHideBackButton = false
        val currentUser = IAccount.get()
        // Example: if currentVid equals liveConfig.vid, playbackUid becomes userId as a decimal
        // string; otherwise the field is left unset.
        if (currentUser.currentVid == detailRsp.liveConfig.vid) {
            requestData.playbackUid = userId.toString()
        }
        requestData.target = shareUrl
        requestData.needAuth = true
        val intent = JsWebLauncher.buildIntent(activity, requestData)
        ResUtil.startActivity(activity, intent)
        return
    }
    }

}
