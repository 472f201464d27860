/*
 * Implements IMeetingHelper by forwarding each call to the static MeetingHelper method of the same
 * purpose, with the arguments unchanged.
 */
package com.tencent.weworklocal.voip;

import android.content.Context;

import com.tencent.weworklocal.voip.api.IMeetingHelper;

import unnamed.MeetingHelper;

public class MeetingHelperApiImpl implements IMeetingHelper {
    @Override
    public boolean isConvTencentMeeting(long convId) {
        return MeetingHelper.isConvTencentMeeting(convId);
    }

    @Override
    public void jumpToDetailActivity(Context context, long meetingId, int meetingType) {
        MeetingHelper.jumpToDetailActivity(context, meetingId, meetingType);
    }

    @Override
    public void jumpToVoipMeetingDetailByAppointShareLink(final Context context, final String shareLink) {
        MeetingHelper.jumpToVoipMeetingDetailByAppointShareLink(context, shareLink);
    }

    /**
     * Enters through enterVoipMeeting2 with null as its third argument, the only call here that is
     * not mapped one-to-one.
     */
    @Override
    public void enterVoipMeeting(long meetingId, int providerType) {
        MeetingHelper.enterVoipMeeting2(meetingId, providerType, null);
    }
}
