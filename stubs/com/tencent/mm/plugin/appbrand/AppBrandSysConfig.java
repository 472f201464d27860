/*
 * Stand-in for the mini-program runtime's system config of a running app (a host that can't be had
 * here).
 */
package com.tencent.mm.plugin.appbrand;

public class AppBrandSysConfig {
    public boolean debugEnabled;
}
