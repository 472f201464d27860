/*
 * Stand-in for the mini-program runtime's widget packages (a host that can't be had here): one
 * file read out of a package.
 */
package com.tencent.mm.plugin.appbrand.dynamic.storage;

import java.io.InputStream;

public class CacheResource {
    private final InputStream mData;

    public CacheResource(InputStream data) {
        mData = data;
    }

    public InputStream getData() {
        return mData;
    }
}
