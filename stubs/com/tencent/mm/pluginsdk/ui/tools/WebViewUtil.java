/*
 * Stand-in for the mini-program runtime's web view helpers (a host that can't be had here): the
 * chat app's mark in a page's user agent, with the app's version.
 */
package com.tencent.mm.pluginsdk.ui.tools;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class WebViewUtil {
    private static final String USER_AGENT_MARK = "MicroMessenger";

    private WebViewUtil() {
    }

    public static boolean isWeChatUserAgent(String userAgent) {
        return userAgent != null && userAgent.contains(USER_AGENT_MARK);
    }

    public static String appendUserAgent(Context context, String userAgent) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName == null ? "" : info.versionName;
        } catch (Exception ignored) {
        }
        return (userAgent == null ? "" : userAgent) + " " + USER_AGENT_MARK + "/" + version;
    }
}
