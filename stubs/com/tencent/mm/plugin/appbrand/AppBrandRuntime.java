/*
 * Stand-in for the mini-program runtime (a host that can't be had here; no mini-program runs): the
 * app it runs and that app's system config.
 */
package com.tencent.mm.plugin.appbrand;

public class AppBrandRuntime {
    private final String appId;
    private final AppBrandSysConfig sysConfig = new AppBrandSysConfig();

    public AppBrandRuntime(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public AppBrandSysConfig getSysConfig() {
        return sysConfig;
    }
}
