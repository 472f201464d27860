package unnamed;

import android.app.Activity;
import android.os.SystemClock;

/** Notes when each screen is created, for the start-up timing log. */
public final class ActivityCreateMonitor {
    private static long sLastCreateTime;

    private ActivityCreateMonitor() {}

    public static void onCreate(Activity activity) {
        sLastCreateTime = SystemClock.elapsedRealtime();
        Logger2.debug("ActivityCreateMonitor", "onCreate ", activity.getClass().getName(), " at ", sLastCreateTime);
    }

    public static long getLastCreateTime() {
        return sLastCreateTime;
    }
}
