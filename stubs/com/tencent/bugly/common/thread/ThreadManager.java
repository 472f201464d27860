/*
 * Stand-in for the crash/monitor SDK's (Bugly) thread manager, an SDK that can't be had here: the
 * monitor thread is one handler thread, started on first use.
 */
package com.tencent.bugly.common.thread;

import android.os.HandlerThread;
import android.os.Looper;

public final class ThreadManager {
    private static HandlerThread monitorThread;

    private ThreadManager() {
    }

    public static synchronized Looper getMonitorThreadLooper() {
        if (monitorThread == null) {
            monitorThread = new HandlerThread("RMonitor_monitor");
            monitorThread.start();
        }
        return monitorThread.getLooper();
    }
}
