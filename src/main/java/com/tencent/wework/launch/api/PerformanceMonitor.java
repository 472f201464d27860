package com.tencent.wework.launch.api;

/** Start-up timings, in milliseconds, as CostTimeHelper measured them. */
public final class PerformanceMonitor {
    public static long mainComponents;
    public static long mainConversationListDataLoad;

    private PerformanceMonitor() {
    }
}
