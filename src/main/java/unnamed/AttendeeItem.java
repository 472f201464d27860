package unnamed;

import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.weworklocal.foundation.model.User;

/** One attendee row: a user of the corp, or an e-mail attendee with its name and address. */
public final class AttendeeItem {
    private final CalendarCgi.Attendees attendee;
    private final User user;
    private final String name;
    private final String email;

    public AttendeeItem(CalendarCgi.Attendees attendee, User user, byte[] name, String email) {
        this.attendee = attendee;
        this.user = user;
        this.name = name == null || name.length == 0 ? null : MessageTextUtil.fromBytes(name);
        this.email = email;
    }

    public CalendarCgi.Attendees getAttendee() {
        return attendee;
    }

    public User getUser() {
        return user;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
