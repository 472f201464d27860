package com.tencent.wework.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Keeps the app's resources at a font scale of 1.0, so the system font size setting never
 * changes layouts.
 */
public final class WwResources {
    private WwResources() {}

    public static void replaceResource(Context context) {
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        Configuration configuration = resources == null ? null : resources.getConfiguration();
        if (configuration != null && configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    public static void onConfigurationChanged(Activity activity, Configuration newConfig) {
        replaceResource(activity);
        replaceResource(activity.getApplicationContext());
    }
}
