package unnamed;

import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;

/** What a meeting's booking (its schedule's room and place) shows on the meeting list. */
public final class MeetingBookingUtil {
    private MeetingBookingUtil() {
    }

    /** A webinar: the meeting came from a webinar (source 15, as a calendar event's webinar source). */
    public static boolean isWebinar(TencentMeetingProtocol.TmMeetingRecordItem item) {
        return item != null && item.meetingSource == 15;
    }

    /** A cancelled meeting (state 1) no longer holds its room or place, so they aren't shown. */
    public static boolean shouldHideLocation(TencentMeetingProtocol.TmMeetingRecordItem item) {
        return item.meetingState == 1;
    }
}
