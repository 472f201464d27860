package unnamed;

import android.text.TextUtils;

/** Meeting codes in messages: whether a text is one, and meeting ids as the server writes them. */
public final class MeetingCodeManager {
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
}
