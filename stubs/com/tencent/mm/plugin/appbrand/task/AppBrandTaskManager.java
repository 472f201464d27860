/*
 * Stand-in for the runtime's task manager (a host that can't be had here): no mini-program runs
 * here, so there is no task to end or to tell of a network change.
 */
package com.tencent.mm.plugin.appbrand.task;

public final class AppBrandTaskManager {
    private AppBrandTaskManager() {
    }

    public static void killAll(int type) {
    }

    public static void onNetworkChange() {
    }
}
