package unnamed;

import android.util.Log;

/**
 * Log calls of the disk, meeting and doc screens: a tag followed by any values, written to logcat through {@link Logger2}.
 */
public final class Logger3 {
    private Logger3() {
    }

    public static void info(Object tag, Object... args) {
        Logger2.write(Log.INFO, tag, args);
    }

    public static void f(Object tag, Object... args) {
        Logger2.write(Log.INFO, tag, args);
    }

    public static void logInfo(Object tag, Object... args) {
        Logger2.write(Log.INFO, tag, args);
    }

    public static void logStatus(Object tag, Object... args) {
        Logger2.write(Log.INFO, tag, args);
    }

    public static void logMessage(Object tag, Object... args) {
        Logger2.write(Log.INFO, tag, args);
    }

    public static void log(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void debug(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void logDebug(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void warn(Object tag, Object... args) {
        Logger2.write(Log.WARN, tag, args);
    }

    public static void logWarning(Object tag, Object... args) {
        Logger2.write(Log.WARN, tag, args);
    }

    public static void error(Object tag, Object... args) {
        Logger2.write(Log.ERROR, tag, args);
    }

    public static void exception(Object tag, Object... args) {
        Logger2.write(Log.ERROR, tag, args);
    }
}
