package unnamed;

import android.os.SystemClock;

/** Remembers when back was last pressed in any screen. */
public final class BackClickTracker {
    private static long sLastBackClickTime;

    private BackClickTracker() {}

    public static void onBackClick() {
        sLastBackClickTime = SystemClock.elapsedRealtime();
    }

    public static long getLastBackClickTime() {
        return sLastBackClickTime;
    }
}
