package com.tencent.wework.multitalk.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

/**
 * Hears the resumes and pauses of the activity that shows a view (the one it is attached to),
 * until that activity is destroyed, or only the first of them when it is one-shot.
 */
public abstract class ViewLifecycleCallback {

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public boolean isOneShot() {
        return true;
    }

    /** Starts hearing the lifecycle of the view's activity; a view outside an activity gives none. */
    public void attach(View view) {
        Context context = view.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return;
        }
        final Activity target = (Activity) context;
        target.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                if (activity == target) {
                    ViewLifecycleCallback.this.onActivityResumed(activity);
                    stopIfOneShot();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (activity == target) {
                    ViewLifecycleCallback.this.onActivityPaused(activity);
                    stopIfOneShot();
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity == target) {
                    target.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            private void stopIfOneShot() {
                if (isOneShot()) {
                    target.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
