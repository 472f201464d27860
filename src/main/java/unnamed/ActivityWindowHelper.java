package unnamed;

import android.app.Activity;

import androidx.window.layout.WindowInfoTracker;

/** The window layout tracker of a screen (folds and hinges of foldable devices). */
public final class ActivityWindowHelper {
    private ActivityWindowHelper() {}

    public static WindowInfoTracker getWindowInfoTracker(Activity activity) {
        return WindowInfoTracker.getOrCreate(activity);
    }
}
