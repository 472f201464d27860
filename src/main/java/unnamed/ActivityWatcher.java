package unnamed;

import android.app.Activity;

/** Watches what an activity holds (its fragments, its views) from its start until it is stopped. */
public interface ActivityWatcher {
    void startWatching(Activity activity);

    void stopWatching(Activity activity);

    /** Whether this watcher can watch the activity (the classes it needs are there). */
    boolean isSupported(Activity activity);
}
