package unnamed;

import com.tencent.wework.foundation.model.pb.CalendarCgi;

/** An attendee's answer for one occurrence (start in seconds). */
public final class AttendeeStatusResolver {
    public static final AttendeeStatusResolver INSTANCE = new AttendeeStatusResolver();

    private AttendeeStatusResolver() {
    }

    public int getStatus(long occurrenceStart, CalendarCgi.Attendees attendee) {
        return AttendeeStatusHelper.getStatus(attendee);
    }
}
