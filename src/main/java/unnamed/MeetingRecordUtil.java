package unnamed;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;

/** Reading a meeting record of the meeting list: who to list as its attendees, its booked room. */
public final class MeetingRecordUtil {
    private MeetingRecordUtil() {
    }

    /**
     * Once a meeting has started (state 2) or is over (status 3), those who were in it are listed
     * with the invited; before that only the invited are.
     */
    public static boolean shouldMergeAttendeeHistory(TencentMeetingProtocol.TmMeetingRecordItem item) {
        return item.meetingState == 2 || item.weworkMeetingStatus == 3;
    }

    /** A meeting's text (subject, agenda) from its bytes. */
    public static String toText(byte[] data) {
        return data == null ? "" : new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A meeting's subject as the lists show it. */
    public static String formatSubject(byte[] subject) {
        return toText(subject).trim();
    }

    /** The newest of a meeting's notices (the service lists them newest first); null for none. */
    public static TencentMeetingProtocol.MeetingTabNotify firstNotify(java.util.List<TencentMeetingProtocol.MeetingTabNotify> notifies) {
        return notifies == null || notifies.isEmpty() ? null : notifies.get(0);
    }

    /** A notice of sub content type 1 (a meeting's own notice, with its kind). */
    public static TencentMeetingProtocol.MeetingTabNotifyNormal parseSubType1Content(byte[] content) {
        return parseNormal(content);
    }

    /** A notice of sub content type 2 (a message in the meeting's conversation). */
    public static TencentMeetingProtocol.MeetingTabNotifyNormal parseSubType2Content(byte[] content) {
        return parseNormal(content);
    }

    /** A notice of sub content type 3 (someone asks to record the meeting). */
    public static TencentMeetingProtocol.MeetingTabNotifyRecordingApply parseSubType3Content(byte[] content) {
        try {
            return TencentMeetingProtocol.MeetingTabNotifyRecordingApply.parseFrom(content == null ? new byte[0] : content);
        } catch (InvalidProtocolBufferNanoException e) {
            Logger2.log("MeetingRecordUtil", "parseSubType3Content", e);
            return new TencentMeetingProtocol.MeetingTabNotifyRecordingApply();
        }
    }

    private static TencentMeetingProtocol.MeetingTabNotifyNormal parseNormal(byte[] content) {
        try {
            return TencentMeetingProtocol.MeetingTabNotifyNormal.parseFrom(content == null ? new byte[0] : content);
        } catch (InvalidProtocolBufferNanoException e) {
            Logger2.log("MeetingRecordUtil", "parseNotify", e);
            return new TencentMeetingProtocol.MeetingTabNotifyNormal();
        }
    }

    /** The meeting room the record's schedule booked, from its bytes; null when they don't parse. */
    public static CalendarCgi.MeetingRoomParam parseMeetingRoom(byte[] data) {
        try {
            return CalendarCgi.MeetingRoomParam.parseFrom(data);
        } catch (InvalidProtocolBufferNanoException e) {
            Logger2.log("MeetingRecordUtil", "parseMeetingRoom", e);
            return null;
        }
    }
}
