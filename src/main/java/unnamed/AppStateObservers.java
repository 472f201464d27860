package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.wework.common.utils.WwUtil;

import java.lang.ref.WeakReference;

/**
 * The app's foreground state and its top screen as live values, kept from the application's
 * activity callbacks (registered on first use).
 */
public final class AppStateObservers {
    private static final MutableLiveData<Boolean> FOREGROUND = new MutableLiveData<>();
    private static final MutableLiveData<WeakReference<Activity>> TOP_ACTIVITY = new MutableLiveData<>();
    private static boolean registered;
    private static int started;

    private AppStateObservers() {
    }

    public static LiveData<Boolean> foreground() {
        register();
        return FOREGROUND;
    }

    public static LiveData<WeakReference<Activity>> topActivity() {
        register();
        return TOP_ACTIVITY;
    }

    private static synchronized void register() {
        if (registered || !(WwUtil.appContext instanceof Application)) {
            return;
        }
        registered = true;
        boolean foreground = com.tencent.weworklocal.foundation.logic.Application.isAppForeground();
        started = foreground ? 1 : 0;
        FOREGROUND.postValue(foreground);
        ((Application) WwUtil.appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0) {
                    FOREGROUND.setValue(true);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                TOP_ACTIVITY.setValue(new WeakReference<>(activity));
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (started > 0 && --started == 0) {
                    FOREGROUND.setValue(false);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
}
