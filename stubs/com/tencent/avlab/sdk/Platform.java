// Stand-in for the capture SDK's platform helper (vendor SDK): debug switch and log lines to logcat.
package com.tencent.avlab.sdk;

import android.util.Log;

public class Platform {
    private static final String TAG = "avlab";
    public static boolean isDebugBuild = false;

    public static boolean debug() {
        return isDebugBuild;
    }

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }
}
