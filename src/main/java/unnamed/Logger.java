package unnamed;

import android.util.Log;

/**
 * Log calls of the app: a tag followed by any values, written to logcat through {@link Logger2}.
 */
public final class Logger {
    private Logger() {
    }

    public static void verbose(Object tag, Object... args) {
        Logger2.write(Log.VERBOSE, tag, args);
    }

    public static void v(Object tag, Object... args) {
        Logger2.write(Log.VERBOSE, tag, args);
    }

    public static void d(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void debug(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void log(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void detail(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void info(Object tag, Object... args) {
        Logger2.write(Log.INFO, tag, args);
    }

    public static void i(Object tag, Object... args) {
        Logger2.write(Log.INFO, tag, args);
    }

    public static void warn(Object tag, Object... args) {
        Logger2.write(Log.WARN, tag, args);
    }

    public static void w(Object tag, Object... args) {
        Logger2.write(Log.WARN, tag, args);
    }

    public static void error(Object tag, Object... args) {
        Logger2.write(Log.ERROR, tag, args);
    }

    public static void e(Object tag, Object... args) {
        Logger2.write(Log.ERROR, tag, args);
    }

    public static void exception(Object tag, Object... args) {
        Logger2.write(Log.ERROR, tag, args);
    }

    public static void logException(Object tag, Object... args) {
        Logger2.write(Log.ERROR, tag, args);
    }

    public static void loge(Object tag, Object... args) {
        Logger2.write(Log.ERROR, tag, args);
    }

    public static void infoFormat(Object tag, String format, Object... args) {
        Logger2.write(Log.INFO, tag, new Object[]{Logger2.format(format, args)});
    }

    public static void warnFormat(Object tag, String format, Object... args) {
        Logger2.write(Log.WARN, tag, new Object[]{Logger2.format(format, args)});
    }
}
