package unnamed;

import java.util.Calendar;

/** Day ranges in the device's time zone. */
public final class TimeZoneUtil {
    private TimeZoneUtil() {
    }

    /** The start and end (ms, end exclusive) of the day holding the time. */
    public static long[] getAllDayRange(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return new long[] {start, calendar.getTimeInMillis()};
    }
}
