/*
 * Stand-in for the crash reporting SDK's ANR monitor (Bugly; a report service that can't be had
 * here): there is no report to send, so it watches nothing.
 */
package com.tencent.feedback.anr;

public final class ANRReport {
    private ANRReport() {
    }

    public static void startANRMonitor() {
    }
}
