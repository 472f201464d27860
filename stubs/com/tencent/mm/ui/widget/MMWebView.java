/*
 * Stand-in for the mini-program runtime's web view (a host that can't be had here): the X5 web
 * view, whose page clients the runtime's clients (WebViewClientBase) are. The runtime's chrome
 * client (WebChromeClientBase) hears the system web view's title, geolocation prompt and script
 * dialogs. initTbsSettings prepares nothing, as there is no X5 core (QbSdk).
 */
package com.tencent.mm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.GeolocationPermissions;

import com.tencent.smtt.sdk.WebView;

import unnamed.JsPromptResult;
import unnamed.JsResult;
import unnamed.WebChromeClientBase;
import unnamed.WebViewClientBase;

public class MMWebView extends WebView {
    public boolean inited;
    public boolean reflectExecJS;

    public MMWebView(Context context) {
        super(context);
    }

    public MMWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void initTbsSettings(Context context) {
    }

    /** Takes off the system's own script interfaces that pages could reach. */
    public void removeJavascriptInterface() {
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
    }

    public void setWebViewClient(WebViewClientBase client) {
        super.setWebViewClient(client);
    }

    public void setWebChromeClient(final WebChromeClientBase client) {
        android.webkit.WebView view = (android.webkit.WebView) getView();
        if (client == null) {
            view.setWebChromeClient(null);
            return;
        }
        view.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView webView, String title) {
                client.onReceivedTitle(null, title);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                client.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onJsAlert(android.webkit.WebView webView, String url, String message, android.webkit.JsResult result) {
                return client.onJsAlert(null, url, message, new JsResult(result));
            }

            @Override
            public boolean onJsConfirm(android.webkit.WebView webView, String url, String message, android.webkit.JsResult result) {
                return client.onJsConfirm(null, url, message, new JsResult(result));
            }

            @Override
            public boolean onJsPrompt(android.webkit.WebView webView, String url, String message, String defaultValue, android.webkit.JsPromptResult result) {
                return client.onJsPrompt(null, url, message, defaultValue, new JsPromptResult(result));
            }
        });
    }
}
