package unnamed;

import android.util.Log;

/**
 * Log calls that mostly report failures: a tag followed by any values, written to logcat through {@link Logger2}.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void log(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void debug(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void d(Object tag, Object... args) {
        Logger2.write(Log.DEBUG, tag, args);
    }

    public static void error(Object tag, Object... args) {
        Logger2.write(Log.ERROR, tag, args);
    }

    public static void report(Object tag, Object... args) {
        Logger2.write(Log.ERROR, tag, args);
    }
}
