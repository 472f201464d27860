package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/** Work run off the main thread, one task after another, on the app's background thread. */
public final class BackgroundTasks {
    private static Handler handler;

    private BackgroundTasks() {
    }

    private static synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("BackgroundTasks");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        handler().postDelayed(task, delayMillis);
    }
}
