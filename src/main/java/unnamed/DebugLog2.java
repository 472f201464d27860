package unnamed;

import android.util.Log;

/**
 * Debug log calls: a tag (or a leading logcat priority) followed by any values, written to logcat through {@link Logger2}.
 */
public final class DebugLog2 {
    private DebugLog2() {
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

    public static void i(Object tag, Object... args) {
        Logger2.write(Log.INFO, tag, args);
    }

    public static void w(Object tag, Object... args) {
        Logger2.write(Log.WARN, tag, args);
    }

    public static void e(Object tag, Object... args) {
        Logger2.write(Log.ERROR, tag, args);
    }
}
