package unnamed;

import android.content.Intent;
import android.provider.CalendarContract;

/** The calendar the meeting flow opens (the device's calendar app: the build has no calendar screen of its own). */
public final class CalendarIntentFactory {
    private CalendarIntentFactory() {
    }

    public static Intent createCalendarIntent(boolean create, boolean newTask, int from) {
        Intent intent = create ? new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                : new Intent(Intent.ACTION_VIEW).setData(CalendarContract.CONTENT_URI.buildUpon().appendPath("time").build());
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
