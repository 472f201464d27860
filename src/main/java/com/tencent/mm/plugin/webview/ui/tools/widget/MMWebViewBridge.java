/*
 * An SDK WebView that forwards script evaluation and URL lookup to a bound WebViewDelegate, so
 * code that expects this WebView type can drive a different delegate.
 */
package com.tencent.mm.plugin.webview.ui.tools.widget;

import android.content.Context;

import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import unnamed.WebViewDelegate;

public class MMWebViewBridge extends WebView {
    public MMWebViewBridge(Context context) {
        super(context);
    }

    @Nullable
    private WebViewDelegate webview;

    /**
     * Returns this for chaining; binding null makes evaluateJavascript a no-op again.
     */
    public MMWebViewBridge bind(WebViewDelegate webview) {
        this.webview = webview;
        return MMWebViewBridge.this;
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        // With no delegate bound, the script is dropped and resultCallback is never called.
        if (null != webview) {
            webview.evaluateJavascript(script, resultCallback);
        }
    }

    @Override
    public String getUrl() {
        // Yields an empty string, not null, while unbound.
        return webview != null ? webview.getUrl() : "";
    }

}
