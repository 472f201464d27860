/*
 * Stand-in for the mini-program runtime's utilities (the runtime, a host that can't be had here):
 * the runtime's strings are this app's.
 */
package com.tencent.mm.plugin.appbrand.utils;

import com.tencent.mm.sdk.platformtools.MMApplicationContext;

public final class AppBrandUtil {
    private AppBrandUtil() {
    }

    public static String getMMString(int stringResId, Object... args) {
        return MMApplicationContext.getResources().getString(stringResId, args);
    }
}
