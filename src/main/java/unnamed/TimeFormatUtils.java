package unnamed;

import android.text.format.Time;

/** Calendar comparisons of two times, and spans of time as the live screens tell them. */
public final class TimeFormatUtils {
    private TimeFormatUtils() {
    }

    @SuppressWarnings("deprecation")
    public static boolean isSameYear(Time first, Time second) {
        return first != null && second != null && first.year == second.year;
    }

    /** A span of seconds in hours and minutes ("1h05m", "45m"); "" under a minute. */
    public static String formatDuration(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        if (hours > 0) {
            return String.format(java.util.Locale.ROOT, "%dh%02dm", hours, minutes);
        }
        return minutes > 0 ? minutes + "m" : "";
    }

    /** A span of seconds in seconds ("40s"), for spans under a minute. */
    public static String formatDurationSimple(long seconds) {
        return Math.max(0, seconds) + "s";
    }
}
