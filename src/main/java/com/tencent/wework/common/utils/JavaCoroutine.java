package com.tencent.wework.common.utils;

import android.os.Handler;
import android.os.Looper;

import unnamed.BackgroundTasks;

/** Work started from Java code off the main thread (on the background tasks' thread), and back on the main thread. */
public final class JavaCoroutine {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private JavaCoroutine() {
    }

    public static void launch(Runnable work) {
        BackgroundTasks.postDelayed(work, 0L);
    }

    public static void runOnMainThread(Runnable work) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            work.run();
        } else {
            MAIN.post(work);
        }
    }
}
