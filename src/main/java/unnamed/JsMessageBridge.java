/*
 * Receives result messages from page script, either through a JavaScript interface or through
 * intercepted URLs, and passes each key/value pair to a JsWebHandler through keep_setReturnValue.
 * A message arriving through _sendMessage is first offered to the handler's own URL handling and
 * is otherwise parsed here as plain text. URLs arriving through handleUrl are parsed with Base64
 * decoding. The prefix and API name are taken from the handler at construction and never change,
 * while webView and webHandler are mutable fields read on each call.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import com.tencent.wework.common.views.WwWebView;
import com.tencent.wework.common.web.jsapi.bridge.JsWebHandler;

public class JsMessageBridge implements UrlHandler {
    public final String apiName;
    public final String handledUrlPrefix;
    public WwWebView webView;
    public JsWebHandler webHandler;
    /**
     * WebView calls JavascriptInterface methods on a background thread, so _sendMessage only
     * reposts its work through MainHandler.
     */
    public BridgeJsInterface jsInterface = new BridgeJsInterface() {
        @JavascriptInterface
        public void _sendMessage(final String message) {
            MainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Logger2.info("JsMsgLooper", "_sendMessage", message);
                    if (message == null) {
                        return;
                    }
                    String lowerText = message.toLowerCase();
                    // Prefix matching is case-insensitive. If the handler claims the message and
                    // returns true, the message is not parsed here as well.
                    if (JsMessageBridge.this.webHandler != null && lowerText.startsWith(JsMessageBridge.this.webHandler.getHandledUrlPrefix().toLowerCase()) && JsMessageBridge.this.webHandler.handleUrl(message)) {
                        return;
                    }
                    String prefix = JsMessageBridge.this.getHandledUrlPrefix().toLowerCase();
                    if (message.toLowerCase().startsWith(prefix)) {
                        // Plain-text path: the value after the first ampersand is used without
                        // decoding.
                        JsMessageBridge.this.handleSetResult(message, false);
                    }
                }
            });
        }

        @JavascriptInterface
        public String getIdentity() {
            return JsMessageBridge.this.webHandler.getIdentity();
        }
    };

    @Deprecated
    public <T extends JsWebHandler> JsMessageBridge(WwWebView webView, T handler) {
        this.handledUrlPrefix = handler.getJsBridgeApi().getUrlPrefix();
        this.apiName = handler.getJsBridgeApi().getApiName();
        this.webView = webView;
        this.webHandler = handler;
    }

    // Expects "<key>&<value>" after the prefix; the value is Base64-encoded when base64 is set.
    public final boolean handleSetResult(String url, boolean base64) {
        // This runs before any parsing, so it happens even when the message is later rejected.
        JsBridgeCalls.invoke(this.webView, this.apiName, null);
        // Only the prefix length is used, so the url must already begin with the prefix; a prefix
        // that differs only in case is still stripped.
        String value = url.substring(this.handledUrlPrefix.length());
        if (NullSafeStrings.isEmpty(value)) {
            Logger2.warn("JsMsgLooper", "SetResultHandler handleUrl fail, value is null");
            return false;
        }
        int indexOf = value.indexOf("&");
        if (indexOf <= 0) {
            Logger2.warn("JsMsgLooper", "SetResultHandler, handleUrl fail, invalid splitorIdx = ", Integer.valueOf(indexOf));
            return false;
        }
        String key = value.substring(0, indexOf);
        String result = null;
        try {
            if (!base64) {
                result = value.substring(indexOf + 1);
            } else {
                byte[] decoded = Base64Utils.decode(value.substring(indexOf + 1), 0);
                if (decoded != null) {
                    // The decoded bytes become text in the platform default charset.
                    result = new String(decoded);
                }
            }
        } catch (Throwable e) {
            // A decode failure is only logged; the key is still delivered with a null result, and
            // the method returns true.
            Logger2.error("JsMsgLooper", "Base64.decode error ", e.getMessage());
        }
        Logger2.debug("JsMsgLooper", "SetResultHandler: ", key, result);
        JsWebHandler jsWebHandler = this.webHandler;
        if (jsWebHandler != null) {
            jsWebHandler.keep_setReturnValue(key, result);
        }
        return true;
    }

    public void injectWeixinInterface() {
        String prefix = this.handledUrlPrefix;
        // The interface is added only when the handled prefix has the required start and a web
        // view exists.
        if (prefix != null && prefix.startsWith("weixin") && this.webView != null) {
            this.webView.addJavascriptInterface(this.jsInterface, "__wx");
            Logger2.info("JsMsgLooper", "__wx inject");
        }
    }

    @Override
    public void detach() {
    }

    @Override
    public String getHandledUrlPrefix() {
        return this.handledUrlPrefix;
    }

    @Override
    public boolean handleUrl(String url) {
        Logger2.info("JsMsgLooper", "handleUrl");
        return handleSetResult(url, true);
    }
}
