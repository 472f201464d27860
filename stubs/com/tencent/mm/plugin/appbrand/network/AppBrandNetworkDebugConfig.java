/*
 * Stand-in for the runtime's network debug settings (a host that can't be had here).
 */
package com.tencent.mm.plugin.appbrand.network;

import java.util.ArrayList;
import java.util.List;

public final class AppBrandNetworkDebugConfig {
    /** Requests skip the domain check. */
    public static boolean skipUrlCheck;
    /** The cloud hosts whose config a mini-program may read. */
    public static List<String> qcloudConfigUrls = new ArrayList<>();

    private AppBrandNetworkDebugConfig() {
    }
}
