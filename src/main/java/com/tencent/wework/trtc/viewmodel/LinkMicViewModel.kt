/*
 * Sends ControlMIC requests for one mic member from a view model shared within an activity. Four
 * helper methods fill a ControlMICReq from the member's id, type and sdkUserid, plus the caller's
 * livingId and a fixed op value. controlMicMember does the same, but takes the op from its caller
 * and the living id from TrtcManager. Every path ends in controlMic, which logs the request and
 * sends it. onControlMicResult then logs the reply and hands it to the optional callback on the
 * main dispatcher.
 */
package com.tencent.wework.trtc.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.tencent.wework.common.mvvm.ScopeViewModel
import com.tencent.wework.foundation.logic.GroupLiveService
import com.tencent.wework.foundation.model.pb.GroupliveCgi
import com.tencent.wework.trtc.TrtcManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Logger

class LinkMicViewModel: ScopeViewModel() {

    companion object {

        /**
         * Returns the instance held by the activity's ViewModelProvider, so every caller within
         * one activity gets the same view model.
         */
        @JvmStatic
        fun getInstance(activity: FragmentActivity): LinkMicViewModel =
                ViewModelProviders.of(activity).get(LinkMicViewModel::class.java)
    }

    /**
     * 静音
     */
    fun muteMicMember(member: GroupliveCgi.MICMember, livingId: Long, cb: GroupLiveService.IControlMICRspCallback?) {
        // The four helper methods build the same request and differ only in op: this one sends 3,
        // closeMicMember 5, openMicMember 4 and unmuteMicMember 1.
        val mute = GroupliveCgi.ControlMICReq().apply {
            this.id = member.id
            this.type = member.type
            this.livingId = livingId
            this.op = 3
            this.sdkUserid = member.sdkUserid
        }
        controlMic(mute, cb)
    }

    /**
     * 关闭麦克风
     */
    fun closeMicMember(member: GroupliveCgi.MICMember, livingId: Long, cb: GroupLiveService.IControlMICRspCallback?) {
        val close = GroupliveCgi.ControlMICReq().apply {
            this.id = member.id
            this.type = member.type
            this.livingId = livingId
            this.op = 5
            this.sdkUserid = member.sdkUserid
        }
        controlMic(close, cb)
    }

    /**
     * 打开麦克风
     */
    fun openMicMember(member: GroupliveCgi.MICMember, livingId: Long, cb: GroupLiveService.IControlMICRspCallback?) {
        val open = GroupliveCgi.ControlMICReq().apply {
            this.id = member.id
            this.type = member.type
            this.livingId = livingId
            this.op = 4
            this.sdkUserid = member.sdkUserid
        }
        controlMic(open, cb)
    }

    /**
     * 取消静音
     */
    fun unmuteMicMember(member: GroupliveCgi.MICMember, livingId: Long, cb: GroupLiveService.IControlMICRspCallback?) {
        val unmute = GroupliveCgi.ControlMICReq().apply {
            this.id = member.id
            this.type = member.type
            this.livingId = livingId
            this.op = 1
            this.sdkUserid = member.sdkUserid
        }
        controlMic(unmute, cb)
    }

    /**
     * 操作RTC麦克风成员
     */
    fun controlMicMember(member: GroupliveCgi.MICMember, action: Int, cb: GroupLiveService.IControlMICRspCallback?) {
        // The living id is read from TrtcManager when this runs, not passed in. The request
        // therefore targets whatever living id that manager reports at that moment, and action
        // goes into op unchanged.
        val near = GroupliveCgi.ControlMICReq().apply {
            this.id = member.id
            this.type = member.type
            this.livingId = TrtcManager.getInstance().getLivingId()
            this.op = action
            this.sdkUserid = member.sdkUserid
        }
        controlMic(near, cb)
    }

    fun controlMic(req: GroupliveCgi.ControlMICReq, cb: GroupLiveService.IControlMICRspCallback?) {
        Logger.log("LinkMicViewModel", "ControlMIC->onResult: ", req)
        // The service reply does not reach cb directly. It passes through onControlMicResult,
        // which makes the callback run on Dispatchers.Main.
        GroupLiveService.getGroupLiveService().ControlMIC(req) { errorCode, subErrorCode, errorMsg, response ->
            onControlMicResult(cb, errorCode, subErrorCode, errorMsg, response)
        }
    }

}

/**
 * Launches in this view model's own coroutine scope. If that scope is no longer active the
 * callback body does not run, and a null cb means the result is only logged.
 */
internal fun LinkMicViewModel.onControlMicResult(cb: GroupLiveService.IControlMICRspCallback?, errorCode: Int, subErrorCode: Int,
                                                 errorMsg: String?, response: GroupliveCgi.ControlMICRsp?) {
    Logger.log("LinkMicViewModel", "ControlMIC->onResult: ", errorCode, subErrorCode, errorMsg)
    launch(Dispatchers.Main) { cb?.onResult(errorCode, subErrorCode, errorMsg, response) }
}
