package com.tencent.wework.meeting.tencent_meeting.util

import android.content.Context
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol
import com.tencent.wework.login.api.IAccount
import unnamed.MeetingManager

/** What a meeting allows the user, as its record tells. */
object MeetingDetailUtil {
    /** The user booked the meeting, so may cancel or change it. */
    @JvmStatic
    fun canManage(record: TencentMeetingProtocol.TmMeetingRecordItem?): Boolean {
        val vid = IAccount.get().vid
        return record != null && record.creatorVid != 0L && record.creatorVid == vid
    }

    /** The meeting was booked through the open API by another app (createType 1), not in this app. */
    @JvmStatic
    fun isApiMeeting(record: TencentMeetingProtocol.TmMeetingRecordItem?): Boolean = record?.createType == 1

    /** Enters a webinar: webinars run in the meeting engine, which is not part of this build (MeetingManager tells the user). */
    @JvmStatic
    fun enterWebinar(context: Context?, record: TencentMeetingProtocol.TmMeetingRecordItem) {
        MeetingManager.get().enterMeeting(context, record.meetingCode.toString(), record.meetingId, 0L)
    }
}
