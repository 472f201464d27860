package unnamed;

import android.text.format.Time;

/** Calendar comparisons of two times. */
public final class TimeFormatUtils {
    private TimeFormatUtils() {
    }

    @SuppressWarnings("deprecation")
    public static boolean isSameYear(Time first, Time second) {
        return first != null && second != null && first.year == second.year;
    }
}
