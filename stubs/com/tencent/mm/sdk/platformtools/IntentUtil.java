/*
 * Stand-in for the mini-program runtime's intent helpers (a host that can't be had here): extras
 * read so that an intent whose extras can't be read gives the default.
 */
package com.tencent.mm.sdk.platformtools;

import android.content.Intent;

public final class IntentUtil {
    private IntentUtil() {
    }

    public static int getIntExtra(Intent intent, String name, int defaultValue) {
        try {
            return intent.getIntExtra(name, defaultValue);
        } catch (Exception e) {
            Log.e("IntentUtil", "getIntExtra %s: %s", name, e);
            return defaultValue;
        }
    }
}
