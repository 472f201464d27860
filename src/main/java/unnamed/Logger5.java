package unnamed;

import android.util.Log;

/**
 * Log calls of the mail and record screens: a tag followed by any values, written to logcat through {@link Logger2}.
 */
public final class Logger5 {
    private Logger5() {
    }

    public static void info(Object tag, Object... args) {
        Logger2.write(Log.INFO, tag, args);
    }

    public static void logEvent(Object tag, Object... args) {
        Logger2.write(Log.INFO, tag, args);
    }

    public static void log(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void debug(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void warn(Object tag, Object... args) {
        Logger2.write(Log.WARN, tag, args);
    }

    public static void logWarn(Object tag, Object... args) {
        Logger2.write(Log.WARN, tag, args);
    }

    public static void error(Object tag, Object... args) {
        Logger2.write(Log.ERROR, tag, args);
    }

    public static void e(Object tag, Object... args) {
        Logger2.write(Log.ERROR, tag, args);
    }

    public static void a(Object tag, Object... args) {
        Logger2.write(Log.ERROR, tag, args);
    }
}
