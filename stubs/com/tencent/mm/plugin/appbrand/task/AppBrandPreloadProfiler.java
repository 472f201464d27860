/* Stand-in for the mini-program runtime's preload timing of an app process (a host that can't be had here): how long the preload took and how long the user waited for it. */
package com.tencent.mm.plugin.appbrand.task;

public class AppBrandPreloadProfiler {
    private long costTimeMs;
    private long userWaitingTimeMs;

    public long getCostTimeMs() {
        return costTimeMs;
    }

    public long getUserWaitingTimeMs() {
        return userWaitingTimeMs;
    }
}
