package com.tencent.wework.launch.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.LifecycleListener;

/**
 * Whether the app is in the foreground: counts the started screens of the process and tells the
 * registered LifecycleListeners when the first one starts or the last one stops. The app is
 * exiting when its last started screen stops while finishing. The recorded states (the latest
 * last) are kept for the logs.
 */
public final class ActivityLifecycleState implements Application.ActivityLifecycleCallbacks {
    private static final int MAX_STATES = 20;
    private static final List<LifecycleListener> listeners = new ArrayList<>();
    private static final List<String> states = new ArrayList<>();
    private static int startedCount;
    private static boolean exiting;
    private static Application registered;

    private ActivityLifecycleState() {
    }

    public static synchronized void register(Application application, LifecycleListener listener) {
        if (registered != application) {
            // A new Application has no started screens yet.
            registered = application;
            startedCount = 0;
            exiting = false;
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleState());
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static synchronized boolean isForeground() {
        return startedCount > 0;
    }

    public static synchronized boolean isExiting() {
        return exiting;
    }

    public static synchronized void recordState(String state) {
        states.add(System.currentTimeMillis() + " " + state);
        if (states.size() > MAX_STATES) {
            states.remove(0);
        }
    }

    public static synchronized List<String> getRecordedStates() {
        return new ArrayList<>(states);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean changed;
        synchronized (ActivityLifecycleState.class) {
            changed = startedCount++ == 0;
            exiting = false;
        }
        if (changed) {
            for (LifecycleListener l : new ArrayList<>(listeners)) {
                l.onForeground();
                l.onForegroundChanged(1);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean changed;
        synchronized (ActivityLifecycleState.class) {
            startedCount = Math.max(0, startedCount - 1);
            changed = startedCount == 0;
            if (changed) {
                exiting = activity.isFinishing();
            }
        }
        if (changed) {
            for (LifecycleListener l : new ArrayList<>(listeners)) {
                l.onBackground();
                l.onForegroundChanged(0);
            }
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
}
