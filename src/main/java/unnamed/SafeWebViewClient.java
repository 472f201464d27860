package unnamed;

import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view client whose subclasses answer the onSafe... hooks: the web view's own events are
 * handed on to them (a URL load, a finished page, an error, an HTTP auth request).
 */
public class SafeWebViewClient extends WebViewClient {

    public boolean shouldSafeOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onSafePageFinished(WebView view, String url) {
    }

    public void onSafeReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onSafeReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return shouldSafeOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        onSafePageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        onSafeReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        onSafeReceivedHttpAuthRequest(view, handler, host, realm);
    }
}
