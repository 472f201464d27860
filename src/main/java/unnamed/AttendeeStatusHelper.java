package unnamed;

import android.app.Activity;

import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.WwCalendar;

/** Attendees' answers as a schedule stores them. */
public final class AttendeeStatusHelper {
    public interface ScopeCallback {
        void onScopeSelected(int status, int module);
    }

    private AttendeeStatusHelper() {
    }

    public static int getStatus(CalendarCgi.Attendees attendee) {
        return attendee == null ? 0 : attendee.status;
    }

    /** An occurrence without its own book gets an empty one, so later code can fill it in. */
    public static void prepareOccurrence(WwCalendar.CalOccurrence occurrence) {
        if (occurrence != null && occurrence.calendarBook == null) {
            occurrence.calendarBook = new WwCalendar.CalCalendarBook();
        }
    }

    /**
     * A separate scope dialog for a reply. The screens ask their own "this one or all" question
     * (with the status each choice sends), so none is shown here and false says the caller goes on.
     */
    public static boolean showRepeatScopeDialog(Activity activity, CalendarCgi.ScheduleDetail event, boolean editable,
            int titleRes, int thisRes, int allRes, ScopeCallback callback) {
        return false;
    }
}
