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
        return DateFormatUtil.isSameDay(millis1, millis2);
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
