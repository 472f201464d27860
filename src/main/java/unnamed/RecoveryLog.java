package unnamed;

import android.util.Log;

/**
 * The crash-recovery module's log, on android.util.Log.
 */
public final class RecoveryLog {
    private RecoveryLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
