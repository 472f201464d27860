/*
 * Stand-in for the Docs SDK's offline-package entry (the SDK can't be had here): its logger, which
 * writes to the app's log, its managers, and its preloading (documents to preload, commands to the
 * preloading page), which is logged. No offline package is ever downloaded and no document preloaded here.
 */
package com.tencent.tdocsdk;

import android.content.Context;
import android.util.Log;

import com.tencent.tdocsdk.offline.OfflineRoutingManager;

public final class OfflineSDK {
    public static final Logger logger = new Logger();
    private static final OfflineRoutingManager ROUTING_MANAGER = new OfflineRoutingManager();
    private static final CoreAPI CORE_API = new CoreAPI();
    private static final OfflineFeatureAPI OFFLINE_FEATURE_API = new OfflineFeatureAPI();

    private OfflineSDK() {
    }

    /** The SDK's manager of the class; only the routing manager is kept here. */
    public static <T> T getManager(Class<T> cls) {
        return cls.cast(ROUTING_MANAGER);
    }

    public static CoreAPI getCoreAPI() {
        return CORE_API;
    }

    public static OfflineFeatureAPI getOfflineFeatureAPI() {
        return OFFLINE_FEATURE_API;
    }

    public static final class CoreAPI {
        /** Documents to preload (params: "doc_urls", each with its url and id). */
        public void addPreloadTask(Context context, java.util.Map<String, ?> params) {
            logger.i("OfflineSDK", "addPreloadTask " + params);
        }
    }

    public static final class OfflineFeatureAPI {
        /** A script for the preloading page. */
        public void sendPreloadCommand(String command) {
            logger.i("OfflineSDK", "sendPreloadCommand " + command);
        }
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
