/* Stand-in for the XWeb web engine SDK, which cannot be had here: hands on to android.webkit. */
package com.tencent.xweb;

import android.content.Context;

import java.util.Map;

/** The engine's updater: the pages run on the system web view, so there is no engine to update. */
public final class XWebSdk {
    private XWebSdk() {
    }

    public static void startCheck(Context context, Map<String, String> params) {
    }
}
