package unnamed;

import android.app.Activity;
import android.os.SystemClock;

/** Notes when the first screen gets focus, which is when the start counts as done. */
public final class StartupMonitor {
    private static long sFirstFocusTime;

    private StartupMonitor() {}

    public static void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        if (hasFocus && sFirstFocusTime == 0) {
            sFirstFocusTime = SystemClock.elapsedRealtime();
            Logger2.info("StartupMonitor", "first focus ", activity.getClass().getName(), " at ", sFirstFocusTime);
        }
    }

    public static long getFirstFocusTime() {
        return sFirstFocusTime;
    }
}
