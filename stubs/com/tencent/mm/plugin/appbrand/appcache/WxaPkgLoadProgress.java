/*
 * Stand-in for the mini-program runtime's package download progress (the runtime, a host that
 * can't be had here).
 */
package com.tencent.mm.plugin.appbrand.appcache;

public class WxaPkgLoadProgress {
    public long writtenLength;
    public long totalLength;
}
