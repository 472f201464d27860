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
