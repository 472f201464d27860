/*
 * Stand-in for the mini-program runtime's user agent helper (a host that can't be had): appends the
 * runtime's mark to a web view's user agent.
 */
package com.tencent.mm.plugin.appbrand.util;

import android.content.Context;

public final class UserAgentUtil {
    private UserAgentUtil() {
    }

    /** What the host adds to the user agent. */
    public static class Info {
        public String suffix = "MiniProgramEnv/android";
    }

    public static String appendUserAgent(Context context, String userAgent, Info info) {
        String base = userAgent == null ? "" : userAgent;
        if (info == null || info.suffix == null || info.suffix.isEmpty() || base.contains(info.suffix)) {
            return base;
        }
        return base.isEmpty() ? info.suffix : base + " " + info.suffix;
    }
}
