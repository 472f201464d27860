/* Stand-in for the XWeb web engine SDK, which cannot be had here: hands on to android.webkit. */
package com.tencent.xweb;

import android.graphics.Bitmap;
import android.os.Bundle;

/** A page's navigation events; WebView hands the system's on to it. */
public class WebViewClient {
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageCommitVisible(WebView view, String url) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request == null ? null : request.getUrl().toString());
    }

    /** extraData carries the request's "resourceType" (1 main frame, 7 sub frame). */
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request, Bundle extraData) {
        return null;
    }
}
