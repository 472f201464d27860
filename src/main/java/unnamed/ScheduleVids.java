package unnamed;

import com.tencent.wework.foundation.model.pb.CalendarCgi;

/** The vids a calendar event's attendees are named by. */
public final class ScheduleVids {
    private ScheduleVids() {
    }

    /** The signed-in member's vid, as the event's attendees name them. */
    public static long selfVid(CalendarCgi.ScheduleDetail event) {
        return AccountManager.getInstance().getVid();
    }
}
