package com.tencent.wework.meeting.tencent_meeting.util

import android.content.Context
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.meeting.api.MeetingInfoDetailActivity_Param
import org.jdeferred.Promise
import org.jdeferred.impl.DeferredObject
import unnamed.DocItem
import unnamed.MeetingManager
import unnamed.MeetingStartParam
import unnamed.ResultCallback4
import unnamed.StringRes2

/** The meeting plugin's calls. The meeting engine behind them is not part of this build. */
class TencentMeetingPluginApi {

    /**
     * Opens a meeting's detail screen. That screen belongs to the meeting engine: the user is told the meeting is
     * unavailable (MeetingManager) and the callback gets that as an error.
     */
    fun startMeetingInfoDetailActivity(param: MeetingInfoDetailActivity_Param?, callback: ResultCallback4?) {
        MeetingManager.get().startMeetingDetailActivity(param)
        if (callback != null) {
            val item = DocItem()
            item.errCode = 1L
            item.errMsg = WwUtil.getString(StringRes2.meetingDisabledTip)
            callback.onResult(item)
        }
    }

    companion object {
        @JvmField
        val instance = TencentMeetingPluginApi()

        private var inMeeting = false

        /** Whether meetings may be used (the corp's meeting switch). */
        @JvmStatic
        fun isMeetingEnabled(): Boolean = MeetingManager.get().meetingEnabled()

        /** The id of the meeting this device is in: the meeting engine isn't part of this build, so none (""). */
        @JvmStatic
        fun getMeetingStatus(): Promise<String, Exception, Void> = DeferredObject<String, Exception, Void>().resolve("").promise()

        /** Notes whether this device is in a meeting. */
        @JvmStatic
        fun setInMeeting(value: Boolean) {
            inMeeting = value
        }

        /**
         * Starts a meeting from a conversation. Meetings run in the meeting engine, which is not part of this build: a
         * start the user confirmed tells the user the meeting is unavailable (MeetingManager).
         */
        @JvmStatic
        fun startMeeting(context: Context?, conversationId: Long, param: MeetingStartParam?, needConfirm: Boolean) {
            if (param == null || param.confirmed) {
                MeetingManager.get().enterMeeting(context, "", 0L, 0L)
            }
        }

        /**
         * Joins a meeting by its code from the place enterScene names (3: the meeting home list). Meetings run in the
         * meeting engine, which is not part of this build: the user is told the meeting is unavailable (MeetingManager).
         */
        @JvmStatic
        fun joinMeeting(context: Context?, meetingCode: Int, meetingId: Long, enterScene: Long = 0L) {
            MeetingManager.get().enterMeeting(context, meetingCode.toString(), meetingId, enterScene)
        }
    }
}
