package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times given in milliseconds. The short form leaves out what the reader knows: today's
 * times show the clock only, this year's the month and day; the full form always shows the date.
 */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String formatTime(long millis) {
        return formatTime(millis, false, true);
    }

    public static String formatTime(long millis, boolean shortForm) {
        return formatTime(millis, shortForm, true);
    }

    public static String formatTime(long millis, boolean shortForm, boolean use24Hour) {
        String clock = use24Hour ? "HH:mm" : "h:mm a";
        String pattern = "yyyy-MM-dd " + clock;
        if (shortForm) {
            Calendar now = Calendar.getInstance();
            Calendar then = Calendar.getInstance();
            then.setTimeInMillis(millis);
            if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
                pattern = now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR) ? clock : "MM-dd " + clock;
            }
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The first two flags are the short form and the 24-hour clock; the others change nothing here. */
    public static String formatTime(long millis, boolean shortForm, boolean use24Hour, boolean flag3, boolean flag4, int mode) {
        return formatTime(millis, shortForm, use24Hour);
    }

    public static String format(long millis, boolean shortForm, boolean use24Hour, boolean flag3, boolean flag4,
            boolean flag5, boolean flag6, boolean flag7, int mode, boolean flag8, boolean flag9, boolean flag10) {
        return formatTime(millis, shortForm, use24Hour);
    }

    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    /** "start - end", the end without its date when both fall on one day. */
    public static String formatTimeRange(long startMillis, long endMillis) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startMillis);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endMillis);
        boolean sameDay = start.get(Calendar.YEAR) == end.get(Calendar.YEAR)
                && start.get(Calendar.DAY_OF_YEAR) == end.get(Calendar.DAY_OF_YEAR);
        String endText = sameDay ? new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(endMillis))
                : formatTime(endMillis);
        return formatTime(startMillis) + " - " + endText;
    }

    public static boolean isAfterNow(long millis) {
        return millis > System.currentTimeMillis();
    }

    /** The start of the next full hour. */
    public static long getDefaultStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        return calendar.getTimeInMillis();
    }
}
