package unnamed;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Which message's local picture a picture view was last asked to show, so that a later thumbnail
 * for the same message reloads the view instead of starting over (the outgoing video row).
 */
public final class PictureRequestTracker {
    private static final Map<View, Long> REQUESTS = new WeakHashMap<>();

    private PictureRequestTracker() {
    }

    public static synchronized void track(View view, String path, long localId) {
        if (view != null && path != null) {
            REQUESTS.put(view, localId);
        }
    }

    public static synchronized boolean isTracked(View view, long localId) {
        Long tracked = REQUESTS.get(view);
        return tracked != null && tracked == localId;
    }

    public static synchronized void untrack(View view) {
        REQUESTS.remove(view);
    }
}
