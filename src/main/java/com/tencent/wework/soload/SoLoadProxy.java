package com.tencent.wework.soload;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads the app's native libraries once each. A library that is not packaged is logged and
 * reported as not loaded, so the Java side keeps running without it.
 */
public final class SoLoadProxy {
    private static final String TAG = "SoLoadProxy";
    private static final Set<String> LOADED = new HashSet<>();

    private SoLoadProxy() {}

    public static synchronized boolean loadLibrary(String name) {
        if (LOADED.contains(name)) {
            return true;
        }
        try {
            System.loadLibrary(name);
            LOADED.add(name);
            return true;
        } catch (Throwable e) {
            Log.w(TAG, "loadLibrary " + name + " failed: " + e);
            return false;
        }
    }

    public static synchronized boolean isLoaded(String name) {
        return LOADED.contains(name);
    }
}
