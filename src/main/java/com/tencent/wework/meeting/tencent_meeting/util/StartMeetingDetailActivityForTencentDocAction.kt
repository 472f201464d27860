/*
 * Acts as a function over a meeting record, building a detail-page parameter from the record's ids
 * and the captured document's id and share key, then launching the page with the callback.
 */
package com.tencent.wework.meeting.tencent_meeting.util

import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol
import com.tencent.wework.meeting.api.MeetingInfoDetailActivity_Param
import unnamed.ResultCallback4
import unnamed.TencentDocSharePayload

// 启动会议详情页
class StartMeetingDetailActivityForTencentDocAction(
    private val payload: TencentDocSharePayload,
    private val callback: ResultCallback4
) : (TencentMeetingProtocol.TmMeetingRecordItem) -> Unit {
    override fun invoke(it: TencentMeetingProtocol.TmMeetingRecordItem) {
        val param = MeetingInfoDetailActivity_Param()
        param.meetingId = it.meetingId
        // Only the record's current sub-meeting is targeted.
        param.subMeetingId = it.currentSubMeetingId
        param.queryScene = 13
        param.docId = payload.docId
        param.shareKey = payload.shareKey
        param.tmMeetingRecordItem = it
        // The callback goes through unchanged, so the result of the launch reaches the caller
        // through it.
        TencentMeetingPluginApi.instance.startMeetingInfoDetailActivity(param, callback)
    }
}
