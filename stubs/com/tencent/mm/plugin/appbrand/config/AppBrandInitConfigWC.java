/* Stand-in for the mini-program runtime's launch config of an app (a host that can't be had here): when the launch started and whether the app's details came from the server. */
package com.tencent.mm.plugin.appbrand.config;

public class AppBrandInitConfigWC {
    public long startTime;
    private boolean attrsFromCgi;

    public boolean attrsFromCgi() {
        return attrsFromCgi;
    }
}
