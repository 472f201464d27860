/* Stand-in for the mini-program runtime's system config of a running app (a host that can't be had here): with its code package. */
package com.tencent.mm.plugin.appbrand.config;

import com.tencent.mm.plugin.appbrand.AppBrandSysConfig;
import com.tencent.mm.plugin.appbrand.appcache.WxaPkgWrappingInfo;

public class AppBrandSysConfigWC extends AppBrandSysConfig {
    public WxaPkgWrappingInfo appPkgInfo = new WxaPkgWrappingInfo();
}
