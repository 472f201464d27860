/* Stand-in for the mini-program runtime's common library reader (a host that can't be had here): no library is loaded, so it has no version. */
package com.tencent.mm.plugin.appbrand.appcache;

public final class WxaCommLibRuntimeReader {
    private WxaCommLibRuntimeReader() {
    }

    public static String getVersionName() {
        return "";
    }
}
