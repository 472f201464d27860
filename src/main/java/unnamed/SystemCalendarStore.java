package unnamed;

import android.content.ContentUris;
import android.provider.CalendarContract;

import com.tencent.wework.common.utils.WwUtil;

/** The device's calendar provider, where the device's own events live. */
public final class SystemCalendarStore {
    private static final SystemCalendarStore INSTANCE = new SystemCalendarStore();

    private SystemCalendarStore() {
    }

    public static SystemCalendarStore getInstance() {
        return INSTANCE;
    }

    /** Deletes the event with that id; answers the rows deleted (0 when none or not allowed). */
    public long deleteEvent(int eventId) {
        try {
            return WwUtil.appContext.getContentResolver().delete(
                    ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null);
        } catch (RuntimeException e) {
            Logger2.warn("SystemCalendarStore", "deleteEvent", e);
            return 0L;
        }
    }
}
