/*
 * Stand-in for the mini-program runtime's widget packages (a host that can't be had here): no
 * widget package is installed here, so no file is found in one.
 */
package com.tencent.mm.plugin.appbrand.dynamic.storage;

public final class ResPkgReader {
    private ResPkgReader() {
    }

    /** The file at path in the app's widget package, or null when there is none. */
    public static CacheResource getCacheResource(String appId, String path) {
        return null;
    }
}
