/*
 * Stand-in for the runtime's mini-program menu item "enable debugging" (a host that can't be had
 * here): it keeps, per app, whether debugging was switched on.
 */
package com.tencent.mm.plugin.appbrand.menu;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MenuDelegate_EnableDebug extends WxaMenuHelper.MenuDelegate {
    private static final Map<String, Boolean> DEBUG_ENABLED = new ConcurrentHashMap<>();

    public static void enableDebug(Context context, String appId, boolean enable) {
        DEBUG_ENABLED.put(String.valueOf(appId), enable);
    }

    public static boolean isDebugEnabled(String appId) {
        return Boolean.TRUE.equals(DEBUG_ENABLED.get(String.valueOf(appId)));
    }
}
