/*
 * Stand-in for the mini-program runtime's lifecycle hooks (a host that can't be had here): the
 * interceptors that see an app's activity events, kept by app id. No mini-program runs here, so no
 * event reaches them.
 */
package com.tencent.mm.plugin.appbrand;

import android.content.Intent;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppBrandLifeCycle {
    private static final Map<String, List<ActivityEventInterceptor>> INTERCEPTORS = new ConcurrentHashMap<>();

    private AppBrandLifeCycle() {
    }

    public interface ActivityEventInterceptor {
        /** True when the interceptor took the intent. */
        boolean onNewIntent(Intent intent);
    }

    public static void addActivityInterceptor(String appId, ActivityEventInterceptor interceptor) {
        if (appId != null && interceptor != null) {
            INTERCEPTORS.computeIfAbsent(appId, id -> new CopyOnWriteArrayList<>()).add(interceptor);
        }
    }

    public static void removeActivityInterceptor(String appId, ActivityEventInterceptor interceptor) {
        List<ActivityEventInterceptor> list = appId == null ? null : INTERCEPTORS.get(appId);
        if (list != null) {
            list.remove(interceptor);
        }
    }
}
