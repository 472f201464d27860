package unnamed;

import android.util.Log;

/** Writes a line of the app's log under a tag. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
