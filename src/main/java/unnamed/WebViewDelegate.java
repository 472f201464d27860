package unnamed;

import com.tencent.smtt.sdk.ValueCallback;

/** The web view that a bridge view hands its script evaluation and URL lookup to. */
public interface WebViewDelegate {
    void evaluateJavascript(String script, ValueCallback<String> resultCallback);

    String getUrl();
}
