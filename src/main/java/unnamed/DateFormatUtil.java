package unnamed;

import android.text.format.DateUtils;
import android.text.format.Time;

import com.tencent.wework.launch.WwApplicationLike;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import cn.crec.wxwork.R;

/** Conversions between server seconds and milliseconds, and the date texts built on them. */
public final class DateFormatUtil {
    private DateFormatUtil() {
    }

    /** Server time stamps are in seconds; the app's clocks in milliseconds. */
    public static long toMillis(long seconds) {
        return seconds * 1000L;
    }

    public static long toTimeMillis(long seconds) {
        return seconds * 1000L;
    }

    public static long toTimeStamp(long seconds) {
        return seconds * 1000L;
    }

    public static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTime(String pattern, long millis) {
        return format(pattern, millis);
    }

    public static boolean isSameDay(long millis1, long millis2) {
        return format("yyyyMMdd", millis1).equals(format("yyyyMMdd", millis2));
    }

    public static String formatDateTime(long millis) {
        return TimeFormatter.formatTime(millis, false, true);
    }

    public static String formatDateTime(long millis, boolean shortForm, boolean use24Hour) {
        return TimeFormatter.formatTime(millis, shortForm, use24Hour);
    }

    public static String formatTime(long millis, boolean shortForm) {
        return TimeFormatter.formatTime(millis, shortForm, true);
    }

    public static String formatTime(long millis, boolean shortForm, boolean use24Hour) {
        return TimeFormatter.formatTime(millis, shortForm, use24Hour);
    }

    /** A span of seconds in its largest whole unit: days, hours or minutes. */
    public static String formatDuration(long seconds) {
        android.content.res.Resources res = WwApplicationLike.getCurApplication().getResources();
        if (seconds > 0 && seconds % 86400 == 0) {
            return res.getString(R.string.duration_days_format, seconds / 86400);
        }
        if (seconds > 0 && seconds % 3600 == 0) {
            return res.getString(R.string.duration_hours_format, seconds / 3600);
        }
        return res.getString(R.string.duration_minutes_format, seconds / 60);
    }

    /** A span of seconds as hh:mm:ss. */
    public static String formatLongDuration(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** A span of seconds under an hour as mm:ss. */
    public static String formatShortDuration(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The seconds left as h:mm:ss; empty once the time has passed. */
    public static String formatRemainingTime(long secondsLeft) {
        return secondsLeft <= 0 ? "" : DateUtils.formatElapsedTime(secondsLeft);
    }

    public static String formatRemainingTimeFallback(long secondsLeft) {
        return DateUtils.formatElapsedTime(Math.max(0L, secondsLeft));
    }

    public static boolean isSameWeek(Time a, Time b) {
        return Time.getJulianDay(a.toMillis(false), a.gmtoff) / 7
                == Time.getJulianDay(b.toMillis(false), b.gmtoff) / 7;
    }

    public static boolean isSameMonth(Time a, Time b) {
        return a.year == b.year && a.month == b.month;
    }
}
