/* Stand-in for the XWeb web engine SDK, which cannot be had here: hands on to android.webkit. */
package com.tencent.xweb;

import android.webkit.GeolocationPermissions;

import unnamed.JsPromptResult;
import unnamed.JsResult;

/**
 * A page's browser-side events; WebView hands the system's on to it. The dialog events answer false
 * by default, which leaves the page's dialog to the engine.
 */
public class WebChromeClient {
    public void onReceivedTitle(WebView view, String title) {
    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return false;
    }
}
