package com.tencent.qqmail.utilities.ui;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;

/** Controls the web view that shows a mail's body: here, reading the body's text as the page shows it. */
public class QMScaleWebViewController {
    private final WebView webView;

    public QMScaleWebViewController(WebView webView) {
        this.webView = webView;
    }

    /** Hands the page's text (null when the page has none) to the callback, on the main thread. */
    public void getTextContent(ValueCallback<String> callback) {
        webView.evaluateJavascript("document.body ? document.body.innerText : null", value -> {
            String text = null;
            try {
                // The script's result comes back as JSON: a quoted string, or null.
                text = value == null ? null : new JSONArray("[" + value + "]").optString(0, null);
            } catch (JSONException ignored) {
            }
            callback.onReceiveValue("null".equals(value) ? null : text);
        });
    }
}
