package com.tencent.wework.common.utils;

import android.app.Activity;

/** Whether a screen can still show something: it exists and is neither finishing nor destroyed. */
public final class ActivityChecker {
    private ActivityChecker() {
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
