/* Stand-in for the mini-program runtime's startup report helpers (a host that can't be had here): the device's network as a code, 0 none, 1 wifi, 2 mobile. */
package com.tencent.mm.plugin.appbrand.report.quality;

import com.tencent.mm.plugin.appbrand.report.ReportUtilKt;
import com.tencent.mm.sdk.platformtools.MMApplicationContext;

public final class AppStartupPerformanceReportUtil {
    private AppStartupPerformanceReportUtil() {
    }

    public static int getNetworkType() {
        String type = ReportUtilKt.getNetworkTypeForReport(MMApplicationContext.getContext());
        return "wifi".equals(type) ? 1 : "mobile".equals(type) ? 2 : 0;
    }
}
