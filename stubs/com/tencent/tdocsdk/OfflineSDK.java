/*
 * Stand-in for the Docs SDK's offline-package entry (the SDK can't be had here): its logger, which
 * writes to the app's log, and its managers. No offline package is ever downloaded here.
 */
package com.tencent.tdocsdk;

import android.util.Log;

import com.tencent.tdocsdk.offline.OfflineRoutingManager;

public final class OfflineSDK {
    public static final Logger logger = new Logger();
    private static final OfflineRoutingManager ROUTING_MANAGER = new OfflineRoutingManager();

    private OfflineSDK() {
    }

    /** The SDK's manager of the class; only the routing manager is kept here. */
    public static <T> T getManager(Class<T> cls) {
        return cls.cast(ROUTING_MANAGER);
    }

    public static final class Logger {
        public void d(String tag, String msg) {
            Log.d(tag, msg);
        }

        public void i(String tag, String msg) {
            Log.i(tag, msg);
        }

        public void e(String tag, String msg) {
            Log.e(tag, msg);
        }
    }
}
