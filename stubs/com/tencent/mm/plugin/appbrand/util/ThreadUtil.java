/*
 * Stand-in for the mini-program runtime's thread helper (a host that can't be had here): one
 * worker thread that runs the tasks posted to it, after their delay.
 */
package com.tencent.mm.plugin.appbrand.util;

import android.os.Handler;
import android.os.HandlerThread;

public final class ThreadUtil {
    private static Worker sWorker;

    private ThreadUtil() {
    }

    public static synchronized Worker getWorkerThread() {
        if (sWorker == null) {
            HandlerThread thread = new HandlerThread("appbrand-worker");
            thread.start();
            sWorker = new Worker(new Handler(thread.getLooper()));
        }
        return sWorker;
    }

    /** The worker thread. */
    public static final class Worker {
        private final Handler handler;

        Worker(Handler handler) {
            this.handler = handler;
        }

        public void postToWorkerDelayed(Runnable task, long delayMs) {
            handler.postDelayed(task, delayMs);
        }
    }
}
