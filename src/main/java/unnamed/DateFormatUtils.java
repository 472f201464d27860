package unnamed;

import android.icu.text.SimpleDateFormat;

import java.util.Calendar;
import java.util.Locale;

/** A day's date and weekday as the schedule views show them, in the reader's locale. */
public final class DateFormatUtils {
    private DateFormatUtils() {
    }

    private static String format(String skeleton, Calendar calendar) {
        Locale locale = Locale.getDefault();
        String pattern = android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton);
        return new SimpleDateFormat(pattern, locale).format(calendar.getTime());
    }

    /** Month and day, without the year. */
    public static String formatDate(Calendar calendar) {
        return format("MMMd", calendar);
    }

    public static String formatDateWithYear(Calendar calendar) {
        return format("yMMMd", calendar);
    }

    public static String formatWeekday(Calendar calendar) {
        return format("EEEE", calendar);
    }
}
