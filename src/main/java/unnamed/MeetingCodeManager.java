package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.wework.meeting.api.IMeeting;

/** Meeting codes in messages: whether a text is one, and meeting ids as the server writes them. */
public final class MeetingCodeManager implements IMeeting {
    private static final MeetingCodeManager INSTANCE = new MeetingCodeManager();

    private MeetingCodeManager() {
    }

    public static MeetingCodeManager getInstance() {
        return INSTANCE;
    }

    public static MeetingCodeManager get() {
        return INSTANCE;
    }

    /** Whether the whole text is a meeting code (nine digits, in threes by a space or '-' or not). */
    public boolean isTencentMeetingCode(String text) {
        return !TextUtils.isEmpty(text) && MeetingCodeUtil.meetingCodePattern.matcher(text.trim()).matches();
    }

    /** The id as an unsigned 64-bit number, the way the meeting card requests carry it. */
    public String toUint64String(long id) {
        return Long.toUnsignedString(id);
    }

    /**
     * Without the message flag the meeting module asks nothing before a call (as
     * TencentMeetingHelper.showEnterVoipConfirmDialog does when addMessage is not false): the
     * callback is told at once.
     */
    @Override
    public void showEnterVoipConfirmDialog(Context context, String param, long conversationId, DoneCallback callback) {
        if (callback != null) {
            callback.onDone();
        }
    }
}
