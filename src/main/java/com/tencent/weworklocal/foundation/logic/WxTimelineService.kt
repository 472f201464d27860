package com.tencent.weworklocal.foundation.logic

import com.google.protobuf.nano.MessageNano
import com.tencent.wework.foundation.callback.ICommonLongArrayCallback
import com.tencent.wework.foundation.callback.ICommonPbDataCallback
import com.tencent.wework.foundation.callback.IFetchSendCustomerListCallback
import com.tencent.wework.foundation.logic.WxTimelineService.GetMyUnsendTaskCallback
import com.tencent.wework.foundation.model.pb.Wxtimeline
import com.tencent.wework.foundation.model.pb.WxtimelineModel
import com.tencent.weworklocal.foundation.common.NativeHandleHolder

/**
 * The native core's customer moments (timeline) service of the current profile: the customers a
 * moment was sent to, a page at a time.
 */
class WxTimelineService(nativeHandle: Long) : NativeHandleHolder() {
    init {
        mNativeHandle = nativeHandle
    }

    fun FetchSendCustomerList(param: WxtimelineModel.FetchSendCustomerParam, callback: IFetchSendCustomerListCallback) {
        nativeFetchSendCustomerList(mNativeHandle, MessageNano.toByteArray(param), callback)
    }

    private external fun nativeFetchSendCustomerList(nativeHandle: Long, param: ByteArray, callback: IFetchSendCustomerListCallback)

    /** The members who are chargers (owners) of the moments' service groups. */
    fun GetServiceGroupChargerVids(callback: ICommonLongArrayCallback) {
        nativeGetServiceGroupChargerVids(mNativeHandle, callback)
    }

    private external fun nativeGetServiceGroupChargerVids(nativeHandle: Long, callback: ICommonLongArrayCallback)

    /** Who may post customer moments (a GetSnsPermitRsp: members and departments): as the core keeps it, and as the server gives it. */
    fun GetSnsPermitFromDB(callback: ICommonPbDataCallback) {
        nativeGetSnsPermitFromDB(mNativeHandle, callback)
    }

    fun GetSnsPermit(callback: ICommonPbDataCallback) {
        nativeGetSnsPermit(mNativeHandle, callback)
    }

    private external fun nativeGetSnsPermitFromDB(nativeHandle: Long, callback: ICommonPbDataCallback)

    private external fun nativeGetSnsPermit(nativeHandle: Long, callback: ICommonPbDataCallback)

    /** A page of the user's moment tasks not sent yet (or only their count, with bOnlyGetCnt). */
    fun GetMyUnsendTask(req: Wxtimeline.GetMyUnsendTaskReq, callback: GetMyUnsendTaskCallback) {
        nativeGetMyUnsendTask(mNativeHandle, MessageNano.toByteArray(req), callback)
    }

    private external fun nativeGetMyUnsendTask(nativeHandle: Long, req: ByteArray, callback: GetMyUnsendTaskCallback)

    companion object {
        /** The current profile's service (it follows the profile in use). */
        @JvmStatic
        fun getWxTimelineService(): WxTimelineService = wxTimelineService

        val wxTimelineService: WxTimelineService
            @JvmName("currentService") get() = Application.getInstance().GetProfileManager().GetCurrentProfile().serviceManager.GetWxTimelineService()
    }
}
