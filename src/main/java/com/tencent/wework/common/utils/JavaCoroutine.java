package com.tencent.wework.common.utils;

import unnamed.ThreadUtil;

/** Work started from Java code off the main thread (on the app's background worker thread), and back on the main thread. */
public final class JavaCoroutine {
    private JavaCoroutine() {
    }

    public static void launch(Runnable work) {
        ThreadUtil.runOnBackgroundDelayed(work, 0L);
    }

    public static void runOnMainThread(Runnable work) {
        ThreadUtil.runOnMainThread(work);
    }
}
