/* Stand-in for the mini-program runtime's report helpers (a host that can't be had here): the device's network as reports name it. */
package com.tencent.mm.plugin.appbrand.report;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ReportUtilKt {
    private ReportUtilKt() {
    }

    /** "wifi", "mobile" or "none" (no network connected). */
    public static String getNetworkTypeForReport(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}
