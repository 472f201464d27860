package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread: at once when already there, else posted to it. */
public final class ThreadUtil2 {
    public static final Handler sHandler = new Handler(Looper.getMainLooper());

    private ThreadUtil2() {
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sHandler.post(runnable);
        }
    }

    /** Runs the work on the main thread after the delay (ms). */
    public static void runOnMainThread(Runnable runnable, long delayMs) {
        sHandler.postDelayed(runnable, delayMs);
    }

    /** Always posts, so the work runs after the current main-thread callback returns. */
    public static void post(Runnable runnable) {
        sHandler.post(runnable);
    }
}
