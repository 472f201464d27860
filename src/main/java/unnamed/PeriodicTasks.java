package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** Runs a task on the main thread after a delay and then every period, until it is cancelled. */
public final class PeriodicTasks {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Map<Runnable, Runnable> repeaters = new HashMap<>();

    private PeriodicTasks() {
    }

    public static synchronized void schedule(final Runnable task, long delayMs, final long periodMs) {
        cancel(task);
        Runnable repeater = new Runnable() {
            @Override
            public void run() {
                task.run();
                synchronized (PeriodicTasks.class) {
                    if (repeaters.get(task) == this) {
                        handler.postDelayed(this, periodMs);
                    }
                }
            }
        };
        repeaters.put(task, repeater);
        handler.postDelayed(repeater, delayMs);
    }

    public static synchronized void cancel(Runnable task) {
        Runnable repeater = repeaters.remove(task);
        if (repeater != null) {
            handler.removeCallbacks(repeater);
        }
    }
}
