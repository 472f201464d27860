package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.wework.common.utils.WwUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's started activities, newest last, as the application's lifecycle callbacks report
 * them. The resumed one is handed to WwUtil as the top activity.
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {
    private static final List<WeakReference<Activity>> STACK = new ArrayList<>();
    private static Application registered;

    private ActivityStack() {}

    public static synchronized void register(Application application) {
        if (registered != application) {
            registered = application;
            application.registerActivityLifecycleCallbacks(new ActivityStack());
        }
    }

    /** The newest activity that is not finishing, or null. */
    public static synchronized Activity top() {
        for (int i = STACK.size() - 1; i >= 0; i--) {
            Activity activity = STACK.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public static Activity getTopActivity() {
        return top();
    }

    /** The started activities that are not finishing, oldest first. */
    public static synchronized List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (WeakReference<Activity> ref : STACK) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                list.add(activity);
            }
        }
        return list;
    }

    /** Adds an activity that registers itself, unless the lifecycle callbacks already hold it. */
    public static synchronized void add(Activity activity) {
        for (WeakReference<Activity> ref : STACK) {
            if (ref.get() == activity) {
                return;
            }
        }
        STACK.add(new WeakReference<>(activity));
    }

    private static synchronized void remove(Activity activity) {
        for (int i = STACK.size() - 1; i >= 0; i--) {
            Activity a = STACK.get(i).get();
            if (a == null || a == activity) {
                STACK.remove(i);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (ActivityStack.class) {
            STACK.add(new WeakReference<>(activity));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        WwUtil.setTopActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
