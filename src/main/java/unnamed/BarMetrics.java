package unnamed;

import android.content.res.Resources;

/** Heights of the system status bar and the app's title bar. */
public final class BarMetrics {
    private BarMetrics() {}

    /** The system's status_bar_height, or the fallback when the system has none. */
    public static int statusBarHeight(int fallback) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : fallback;
    }

    /** The system's action bar height, or the fallback when the system has none. */
    public static int titleBarHeight(int fallback) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("action_bar_default_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : fallback;
    }
}
