package unnamed;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

/** Runs script in a page: a "javascript:" url's script goes to the web view's evaluateJavascript. */
public final class WebViewHelper {
    private static final WebViewHelper INSTANCE = new WebViewHelper();

    public static WebViewHelper getInstance() {
        return INSTANCE;
    }

    public void executeJavaScript(WebView webView, String script, ValueCallback<String> callback) {
        if (webView == null || script == null) {
            return;
        }
        String js = script.startsWith("javascript:") ? script.substring("javascript:".length()) : script;
        webView.evaluateJavascript(js, callback);
    }
}
