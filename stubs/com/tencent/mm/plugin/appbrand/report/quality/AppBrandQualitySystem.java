/* Stand-in for the mini-program runtime's quality system (a host that can't be had here): no mini-program runs, so no app has a quality session. */
package com.tencent.mm.plugin.appbrand.report.quality;

public final class AppBrandQualitySystem {
    private AppBrandQualitySystem() {
    }

    public static QualitySessionRuntime getSession(String appId) {
        return null;
    }
}
