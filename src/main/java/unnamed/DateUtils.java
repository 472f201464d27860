package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The clock time of a moment (hours and minutes), without its date. */
public final class DateUtils {
    private DateUtils() {
    }

    /** Whether the two moments fall on the same local day. */
    public static boolean isSameDay(long millis1, long millis2) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.setTimeInMillis(millis1);
        java.util.Calendar second = java.util.Calendar.getInstance();
        second.setTimeInMillis(millis2);
        return first.get(java.util.Calendar.YEAR) == second.get(java.util.Calendar.YEAR)
                && first.get(java.util.Calendar.DAY_OF_YEAR) == second.get(java.util.Calendar.DAY_OF_YEAR);
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
