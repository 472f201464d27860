/*
 * Stand-in for the mini-program runtime's thread helper (a host that can't be had here): work for
 * the main thread goes to its looper.
 */
package com.tencent.mm.sdk.platformtools;

import android.os.Handler;
import android.os.Looper;

public final class MMHandlerThread {
    private MMHandlerThread() {
    }

    public static void postToMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
