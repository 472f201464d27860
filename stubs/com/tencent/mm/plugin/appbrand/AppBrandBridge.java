/*
 * Stand-in for the mini-program runtime's bridge to its running apps (a host that can't be had
 * here): the launch statistics kept for each app id.
 */
package com.tencent.mm.plugin.appbrand;

import com.tencent.mm.plugin.appbrand.report.AppBrandStatObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppBrandBridge {
    private static final Map<String, AppBrandStatObject> STAT_OBJECTS = new ConcurrentHashMap<>();

    private AppBrandBridge() {
    }

    public static void setStatObject(String appId, AppBrandStatObject statObject) {
        STAT_OBJECTS.put(appId, statObject);
    }

    public static AppBrandStatObject getStatObject(String appId) {
        return appId == null ? null : STAT_OBJECTS.get(appId);
    }
}
