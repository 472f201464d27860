package unnamed;

import android.app.Activity;

/**
 * Leaving the app at the user's word (the privacy agreement declined, the auth screen's exit):
 * release() closes every screen the app holds before the caller ends the process; exit() does both.
 */
public final class ExitHelper {
    private static final ExitHelper INSTANCE = new ExitHelper();

    private ExitHelper() {
    }

    public static ExitHelper getInstance() {
        return INSTANCE;
    }

    public void release() {
        ActivityTracker.get().clearAllActivities();
    }

    public static void exit(Activity activity) {
        activity.finish();
        getInstance().release();
        AppBrandConfig.getInstance().killMyself();
    }
}
