package unnamed;

import com.tencent.wework.common.views.WwWebView;

/** Calls a function of a web page's script on the page's web view. */
public final class JsBridgeCalls {
    private JsBridgeCalls() {
    }

    /** Calls the page's function by name, with the argument given as script text (none when null). */
    public static void invoke(WwWebView webView, String function, String argument) {
        if (webView == null || function == null) {
            return;
        }
        webView.evaluateJavascript(function + "(" + (argument == null ? "" : argument) + ")", null);
    }
}
