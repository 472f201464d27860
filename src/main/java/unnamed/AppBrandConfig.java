package unnamed;

import android.app.Activity;

/**
 * The app's process and screens as the mini-program and file-reader code sees them: the top and
 * first screens, closing the screens of a class or all of them with the process, and whether the
 * mini-program engine and the file reader SDK are there (neither ships with this build).
 */
public final class AppBrandConfig {
    private static final AppBrandConfig INSTANCE = new AppBrandConfig();

    private AppBrandConfig() {
    }

    public static AppBrandConfig getInstance() {
        return INSTANCE;
    }

    public static AppBrandConfig get() {
        return INSTANCE;
    }

    public static AppBrandConfig getService() {
        return INSTANCE;
    }

    public Activity getTopActivity() {
        return ActivityTracker.getTopActivity();
    }

    public Activity getFirstActivity() {
        return ActivityTracker.get().getFirstActivity();
    }

    /** Finishes every open screen of the class. */
    public void clearActivityByClass(Class<?> cls) {
        for (Activity activity : ActivityStack.activities()) {
            if (cls != null && cls.isInstance(activity)) {
                activity.finish();
            }
        }
    }

    /** Closes every screen and ends the app's process. */
    public void killMyself() {
        ActivityTracker.get().clearAllActivities();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** The mini-program engine is a vendor SDK that this build does not carry. */
    public boolean isAppbrandSupport() {
        return false;
    }

    /** The file reader SDK is not part of this build, so it is never initialised. */
    public boolean hasFileReaderInited() {
        return false;
    }

    public void clearActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }
}
