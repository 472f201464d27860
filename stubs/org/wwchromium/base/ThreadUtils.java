// Stand-in for the bundled web engine's base thread helpers (org.wwchromium.base): posts onto the
// main (UI) thread.
package org.wwchromium.base;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private static final Handler UI = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void postOnUiThreadDelayed(Runnable task, long delayMillis) {
        UI.postDelayed(task, delayMillis);
    }
}
