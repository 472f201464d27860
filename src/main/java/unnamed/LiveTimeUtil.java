package unnamed;

import java.util.Calendar;

/** Times of a scheduled live: the server counts in seconds. */
public final class LiveTimeUtil {
    private LiveTimeUtil() {
    }

    /** The start a new schedule proposes, in milliseconds: the next full hour. */
    public static long getDefaultStartTime() {
        return TimeFormatter.getDefaultStartTime();
    }

    public static int toSeconds(Calendar time) {
        return (int) (time.getTimeInMillis() / 1000);
    }
}
