package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback;

/**
 * Stand-in for the native core's meeting service (appointments of voice/video meetings), which asks
 * the meeting server: no meeting server is here, so each request answers an error.
 */
public class PvMergeService {
    /** No meeting server answers here. */
    public static final int ERROR_NO_SERVER = -1;

    private static final PvMergeService sInstance = new PvMergeService();

    public static PvMergeService getInstance() {
        return sInstance;
    }

    /** Fetches a meeting's appointment (a StartMeetingAppointRsp) by its id and provider. */
    public void getMeetingAppointInfo(long meetingId, int providerType, ICommonPbDataCallback callback) {
        answerNoServer(callback);
    }

    /** Looks a meeting up by its code (a GetMeetingInfoByCodeResp). */
    public void RequestMeetingRoomResend(com.tencent.wework.foundation.model.pb.VoipConference.GetMeetingInfoByCodeReq req, ICommonPbDataCallback callback) {
        answerNoServer(callback);
    }

    /** Sends an appointment to start (a StartMeetingAppointRsp), through the meeting app's server when asked. */
    public void startMeetAppoint(boolean useTencentMeeting, com.tencent.wework.foundation.model.pb.VoipConference.MeetingAppoint appoint, ICommonPbDataCallback callback) {
        answerNoServer(callback);
    }

    /** Adds the user to a meeting's members (a VoipMeetingAddMemberRsp). */
    public void addSelfToVoipMeetingMember(long selfVid, long vid, int providerType, String meetingId, int meetingIdType, ICommonPbDataCallback callback) {
        answerNoServer(callback);
    }

    /** Creates a meeting's call (a CreateVoipMeetingRsp). */
    public void createVoipMeeting(long meetingId, int providerType, ICommonPbDataCallback callback) {
        answerNoServer(callback);
    }

    /** Enters a meeting's call (a VoipMeetingAddMemberRsp). */
    public void enterVoipMeeting(long timestamp, long meetingId, int providerType, String sourceId, ICommonPbDataCallback callback) {
        answerNoServer(callback);
    }

    private static void answerNoServer(ICommonPbDataCallback callback) {
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVER, "no meeting server", null);
        }
    }
}
