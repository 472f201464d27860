package unnamed;

import com.tencent.wework.foundation.model.pb.VoipConference;

/** The answer to a meeting appointment sent to start now: the appointment the server created. */
public interface StartMeetAppointCallback {
    void onResult(int errorCode, String errorMessage, VoipConference.MeetingAppoint appoint);
}
