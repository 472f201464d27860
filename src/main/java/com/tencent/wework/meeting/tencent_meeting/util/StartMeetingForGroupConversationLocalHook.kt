/*
 * Shows a local confirm dialog before a meeting starts, with a title that depends on whether the
 * conversation is a group, then hands the start param, which now holds the dialog result, to the
 * meeting plugin.
 */
package com.tencent.wework.meeting.tencent_meeting.util

import android.app.Activity
import android.content.Context
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.meeting.R
import com.tencent.wework.meeting.tencent_meeting.local_feature.util.InnerMeetingHelper
import unnamed.MeetingStartParam

/**
 * Asks the user to confirm the meeting locally, stores the answer in the start param
 * and then starts the meeting for the group conversation.
 */
suspend fun startMeetingForGroupConversationLocalHook(
    startMeetingParam: MeetingStartParam?,
    context: Context, convId: Long, needConfirm: Boolean
) {
    // A null param or missing info counts as a non-group chat, so the plain immediate-meeting
    // title is used.
    val isGroupChat = startMeetingParam?.info?.isGroupConversation ?: false
    val title = WwUtil.getString( if(isGroupChat) R.string.voip_meeting_create_meeting_immediately_group_title else R.string.voip_meeting_create_meeting_immediately_title)
    // The context must be an Activity because it is cast here; the video and audio flags default
    // to false when absent.
    val ret = InnerMeetingHelper.showStartMeetingConfirmDialog(
        startMeetingParam?.info?.groupId,
        title,
        context as Activity,
        startMeetingParam?.info?.withVideo?:false,
        startMeetingParam?.info?.withAudio?:false,
    )

    // With a null param the answer is not stored anywhere, but the meeting start below still runs.
    startMeetingParam?.confirmed = ret

    // needConfirm is passed through unchanged, so the plugin decides what to do with it beside the
    // stored answer.
    TencentMeetingPluginApi.startMeeting(context, convId, startMeetingParam, needConfirm)

}
