package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A once-a-second tick on the main thread for the live screens' countdowns: a listener registered
 * to repeat is ticked every second until it is unregistered; one registered without repeating is
 * ticked once, a second later.
 */
public class LiveEnterTracker {
    /** The tick; a listener that only marks its time in the room (the watcher's room) takes none. */
    public interface LiveEnterTrackerListener {
        default void onTick() {
        }
    }

    private static final long PERIOD_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LiveEnterTrackerListener> repeating = new CopyOnWriteArrayList<>();
    private final List<LiveEnterTrackerListener> once = new CopyOnWriteArrayList<>();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            for (LiveEnterTrackerListener listener : once) {
                once.remove(listener);
                listener.onTick();
            }
            for (LiveEnterTrackerListener listener : repeating) {
                listener.onTick();
            }
            if (!repeating.isEmpty() || !once.isEmpty()) {
                handler.postDelayed(this, PERIOD_MS);
            }
        }
    };

    public void register(LiveEnterTrackerListener listener, boolean repeat) {
        if (listener == null || isRegistered(listener)) {
            return;
        }
        (repeat ? repeating : once).add(listener);
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, PERIOD_MS);
    }

    public boolean isRegistered(LiveEnterTrackerListener listener) {
        return repeating.contains(listener) || once.contains(listener);
    }

    public void unregister(LiveEnterTrackerListener listener) {
        repeating.remove(listener);
        once.remove(listener);
        if (repeating.isEmpty() && once.isEmpty()) {
            handler.removeCallbacks(tick);
        }
    }
}
