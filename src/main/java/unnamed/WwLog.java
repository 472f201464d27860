package unnamed;

import android.util.Log;

/**
 * The utilities' log: each call joins its arguments into one line under the tag. A trailing
 * Throwable is logged with its stack trace.
 */
public final class WwLog {
    private WwLog() {}

    static String join(Object... args) {
        StringBuilder sb = new StringBuilder();
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof Throwable) {
                    sb.append(' ').append(Log.getStackTraceString((Throwable) arg));
                } else {
                    sb.append(arg);
                }
            }
        }
        return sb.toString();
    }

    public static void d(String tag, Object... args) {
        Log.d(tag, join(args));
    }

    public static void debug(String tag, Object... args) {
        Log.d(tag, join(args));
    }

    public static void i(String tag, Object... args) {
        Log.i(tag, join(args));
    }

    public static void info(String tag, Object... args) {
        Log.i(tag, join(args));
    }

    public static void w(String tag, Object... args) {
        Log.w(tag, join(args));
    }

    public static void e(String tag, Object... args) {
        Log.e(tag, join(args));
    }

    public static void error(String tag, Object... args) {
        Log.e(tag, join(args));
    }

    /** Lines that must reach the log file whatever the level. */
    public static void file(String tag, Object... args) {
        Log.i(tag, join(args));
    }

    public static void important(String tag, Object... args) {
        Log.w(tag, join(args));
    }

    public static void report(String tag, Object... args) {
        Log.i(tag, join(args));
    }
}
