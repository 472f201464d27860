/* Stand-in for the X5 (TBS) web engine SDK, which cannot be had here: hands on to android.webkit. */
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.HashMap;

/**
 * The engine's switches. No X5 core is installed here, so pages run on the system web view
 * (forced or not), the core and the mini browser report version 0, and the mini browser opens no
 * file (-1, after which callers fall back to their other viewers).
 */
public class QbSdk {
    private static boolean sSysWebViewForcedByOuter;

    public static int getTbsVersion(Context context) {
        return 0;
    }

    public static int getMiniQBVersion(Context context) {
        return 0;
    }

    public static boolean isTbsCoreInited() {
        return false;
    }

    public static int startMiniQBToLoadUrl(Context context, String url, HashMap<String, String> extraParams, android.webkit.ValueCallback<String> callback) {
        return -1;
    }

    public static boolean getIsSysWebViewForcedByOuter() {
        return sSysWebViewForcedByOuter;
    }

    public static void forceSysWebView() {
        sSysWebViewForcedByOuter = true;
    }

    public static void unForceSysWebView() {
        sSysWebViewForcedByOuter = false;
    }
}
