package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

/**
 * Whether the app is in the foreground: it is while one of its screens is started. The live data
 * tells each change (true: came to the foreground).
 */
public final class AppStateMonitor {
    private static MutableLiveData<Boolean> foreground;
    private static int startedCount;

    private AppStateMonitor() {
    }

    public static synchronized MutableLiveData<Boolean> getForegroundLiveData() {
        if (foreground == null) {
            foreground = new MutableLiveData<>();
            ((Application) ResUtil.appContext.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityStarted(Activity activity) {
                    if (startedCount++ == 0) {
                        foreground.setValue(true);
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    if (startedCount > 0 && --startedCount == 0) {
                        foreground.setValue(false);
                    }
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
        return foreground;
    }

    public static boolean isInBackground() {
        return !Boolean.TRUE.equals(getForegroundLiveData().getValue());
    }
}
