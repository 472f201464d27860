package unnamed;

import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;

import java.util.Arrays;
import java.util.Objects;

/**
 * One attendee of a meeting, as counted: by vid, or, for an attendee with none (a guest invited by mail), by mail and
 * name.
 */
public final class AttendeeKey {
    private final long vid;
    private final TencentMeetingProtocol.TmMeetingAttendees attendee;

    public AttendeeKey(long vid, TencentMeetingProtocol.TmMeetingAttendees attendee) {
        this.vid = vid;
        this.attendee = attendee;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AttendeeKey)) {
            return false;
        }
        AttendeeKey other = (AttendeeKey) o;
        if (vid != 0L || other.vid != 0L) {
            return vid == other.vid;
        }
        return Arrays.equals(email(), other.email()) && Objects.equals(name(), other.name());
    }

    @Override
    public int hashCode() {
        return vid != 0L ? Long.hashCode(vid) : 31 * Arrays.hashCode(email()) + Objects.hashCode(name());
    }

    private byte[] email() {
        return attendee == null ? null : attendee.email;
    }

    private String name() {
        return attendee == null ? null : attendee.name;
    }
}
