/*
 * Stand-in for the mini-program runtime's performance panel switch (a host that can't be had
 * here): which runtimes have the panel on.
 */
package com.tencent.mm.plugin.appbrand.performance;

import com.tencent.mm.plugin.appbrand.AppBrandRuntime;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class AppBrandPerformanceManager {
    private static final Set<AppBrandRuntime> PANEL_ENABLED = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private AppBrandPerformanceManager() {
    }

    public static void setPanelEnabled(AppBrandRuntime runtime, boolean enabled) {
        if (enabled) {
            PANEL_ENABLED.add(runtime);
        } else {
            PANEL_ENABLED.remove(runtime);
        }
    }

    public static boolean isPanelEnabled(AppBrandRuntime runtime) {
        return runtime != null && PANEL_ENABLED.contains(runtime);
    }
}
