package unnamed;

import android.database.Cursor;
import android.provider.CalendarContract;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.WwCalendar;

import java.util.ArrayList;

/** Reads device calendar events and their reminders from the calendar provider. */
public final class SystemCalendarLoader {
    public static final SystemCalendarLoader INSTANCE = new SystemCalendarLoader();
    private static final String TAG = "SystemCalendarLoader";

    public interface RemindersCallback {
        void onResult(ArrayList<SystemReminder> reminders);
    }

    public interface OccurrenceCallback {
        void onResult(WwCalendar.CalOccurrence occurrence, long remindId);
    }

    private SystemCalendarLoader() {
    }

    public void loadReminders(long eventId, RemindersCallback callback) {
        ArrayList<SystemReminder> reminders = new ArrayList<>();
        try (Cursor cursor = CalendarContract.Reminders.query(WwUtil.appContext.getContentResolver(), eventId,
                new String[] {CalendarContract.Reminders.MINUTES})) {
            while (cursor != null && cursor.moveToNext()) {
                reminders.add(new SystemReminder(cursor.getInt(0)));
            }
        } catch (RuntimeException e) {
            Logger2.warn(TAG, "loadReminders", e);
        }
        callback.onResult(reminders);
    }

    /**
     * The event as an occurrence of the device's book, starting at startTime (ms; the event's own
     * start when not positive). A missing event gives a null occurrence.
     */
    public void loadOccurrence(long startTime, long eventId, OccurrenceCallback callback) {
        WwCalendar.CalOccurrence occurrence = null;
        String[] columns = {CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND,
                CalendarContract.Events.ALL_DAY, CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events.CALENDAR_DISPLAY_NAME, CalendarContract.Events.DURATION};
        try (Cursor cursor = WwUtil.appContext.getContentResolver().query(CalendarContract.Events.CONTENT_URI, columns,
                CalendarContract.Events._ID + "=?", new String[] {String.valueOf(eventId)}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                CalendarCgi.ScheduleDetail event = new CalendarCgi.ScheduleDetail();
                event.subject = MessageTextUtil.toBytes(cursor.getString(0));
                long start = startTime > 0L ? startTime : cursor.getLong(1);
                long length = cursor.isNull(2) ? parseDurationMillis(cursor.getString(7))
                        : cursor.getLong(2) - cursor.getLong(1);
                long end = start + Math.max(0L, length);
                event.flag = cursor.getInt(3) != 0 ? 1 : 0;
                event.location = MessageTextUtil.toBytes(cursor.getString(4));
                event.content = MessageTextUtil.toBytes(cursor.getString(5));
                event.idxinfo = new CalendarCgi.ScheduleIndex();
                event.idxinfo.id = eventId;
                event.idxinfo.starttime = start / 1000L;
                event.idxinfo.endtime = end / 1000L;
                occurrence = new WwCalendar.CalOccurrence();
                occurrence.event = event;
                occurrence.starttime = event.idxinfo.starttime;
                occurrence.endtime = event.idxinfo.endtime;
                occurrence.calendarTitle = cursor.getString(6);
                occurrence.calendarBook = new WwCalendar.CalCalendarBook();
                occurrence.calendarBook.type = CalendarBook.SourceType.SYSTEM;
            }
        } catch (RuntimeException e) {
            Logger2.warn(TAG, "loadOccurrence", e);
        }
        callback.onResult(occurrence, eventId);
    }

    /** Milliseconds of an RFC 2445 duration such as "P3600S", "PT1H30M" or "P1D"; 0 when absent. */
    private static long parseDurationMillis(String duration) {
        if (duration == null) {
            return 0L;
        }
        long seconds = 0L;
        long num = 0L;
        for (char c : duration.toCharArray()) {
            if (c >= '0' && c <= '9') {
                num = num * 10L + (c - '0');
                continue;
            }
            switch (c) {
                case 'W': seconds += num * 604800L; break;
                case 'D': seconds += num * 86400L; break;
                case 'H': seconds += num * 3600L; break;
                case 'M': seconds += num * 60L; break;
                case 'S': seconds += num; break;
                default: break;
            }
            num = 0L;
        }
        return (duration.startsWith("-") ? -seconds : seconds) * 1000L;
    }
}
