package unnamed;

import android.util.Log;

/**
 * Log calls of the app: a tag (or a priority, then a tag) followed by any values, written to logcat through {@link Logger2}.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void v(Object tag, Object... args) {
        Logger2.write(Log.VERBOSE, tag, args);
    }

    public static void verbose(Object tag, Object... args) {
        Logger2.write(Log.VERBOSE, tag, args);
    }

    public static void trace(Object tag, Object... args) {
        Logger2.write(Log.VERBOSE, tag, args);
    }

    public static void debug(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void d(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void log(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void logElapsed(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void logValue(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void logParts(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void logValues(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void logDebug(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void info(Object tag, Object... args) {
        Logger2.write(Log.INFO, tag, args);
    }

    public static void report(Object tag, Object... args) {
        Logger2.write(Log.INFO, tag, args);
    }

    public static void logWithPriority(Object tag, Object... args) {
        Logger2.write(Log.INFO, tag, args);
    }

    public static void println(Object tag, Object... args) {
        Logger2.write(Log.INFO, tag, args);
    }

    public static void warn(Object tag, Object... args) {
        Logger2.write(Log.WARN, tag, args);
    }

    public static void warning(Object tag, Object... args) {
        Logger2.write(Log.WARN, tag, args);
    }

    public static void error(Object tag, Object... args) {
        Logger2.write(Log.ERROR, tag, args);
    }

    public static void logThrowable(Object tag, Object... args) {
        Logger2.write(Log.ERROR, tag, args);
    }

    public static void logError(Object tag, Object... args) {
        Logger2.write(Log.ERROR, tag, args);
    }

    public static void logException(Object tag, Object... args) {
        Logger2.write(Log.ERROR, tag, args);
    }

    public static void logFormatted(Object tag, String format, Object... args) {
        Logger2.write(Log.DEBUG, tag, new Object[]{Logger2.format(format, args)});
    }
}
