package com.tencent.weworklocal.voip.api;

import android.content.Context;

import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.api.Service;

/**
 * The meeting module's entry points for other screens (the message rows' meeting cards), handed out
 * by {@link com.tencent.wework.api.API}: MeetingHelperApiImpl answers them through MeetingHelper.
 */
@ImplApi(name = "com.tencent.weworklocal.voip.MeetingHelperApiImpl")
public interface IMeetingHelper extends Service {
    boolean isConvTencentMeeting(long convId);

    /** Opens the detail screen of the meeting, once its appointment has been fetched. */
    void jumpToDetailActivity(Context context, long meetingId, int meetingType);

    void jumpToVoipMeetingDetailByAppointShareLink(Context context, String shareLink);

    /** Enters the meeting (a voice or video call with its members). */
    void enterVoipMeeting(long meetingId, int providerType);
}
