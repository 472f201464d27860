/*
 * Stand-in for the mini-program runtime's thread helper (a host that can't be had here): a task for
 * the UI thread goes to the main looper, any other to a background thread.
 */
package com.tencent.mm.thread;

import android.os.Handler;
import android.os.Looper;

public final class ThreadCaller {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadCaller() {
    }

    public static void post(boolean uiThread, Runnable task) {
        if (uiThread) {
            MAIN.post(task);
        } else {
            new Thread(task, "ThreadCaller").start();
        }
    }
}
