package unnamed;

import android.util.Log;

/**
 * Log calls: a tag (or a leading logcat priority) followed by any values, written to logcat through {@link Logger2}.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void info(Object tag, Object... args) {
        Logger2.write(Log.INFO, tag, args);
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

    public static void warn(Object tag, Object... args) {
        Logger2.write(Log.WARN, tag, args);
    }

    public static void error(Object tag, Object... args) {
        Logger2.write(Log.ERROR, tag, args);
    }
}
