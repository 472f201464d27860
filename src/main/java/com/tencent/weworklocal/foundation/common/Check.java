package com.tencent.weworklocal.foundation.common;

import android.os.Looper;
import android.util.Log;

/**
 * Checks of the core's calling rules: a failed check is logged with the caller's stack and the
 * call goes on.
 */
public class Check {
    private static final String TAG = "Check";

    public static void ensureInMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.w(TAG, "not in main thread", new Throwable());
        }
    }

    public static void checkTrue(boolean condition, String message) {
        if (!condition) {
            Log.w(TAG, message, new Throwable());
        }
    }
}
