/* Stand-in for the mini-program runtime's code package of an app (a host that can't be had here): its file. */
package com.tencent.mm.plugin.appbrand.appcache;

import java.io.File;

public class WxaPkgWrappingInfo {
    public String pkgPath;

    /** The package file's size in bytes (0 without one). */
    public long getPkgSize() {
        return pkgPath == null ? 0L : new File(pkgPath).length();
    }
}
