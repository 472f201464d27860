package unnamed;

import com.tencent.weworklocal.foundation.callback.ICommonResultWithMessageCallback;

/**
 * Fetches, for a web page's call, the user's login token that a third-party app takes (request3rdApp
 * with needToken). The token comes from the app's server, which isn't here: the request answers an
 * error and no token.
 */
public final class JsApiInvoker {
    private JsApiInvoker() {
    }

    public static void invoke(JsApiContext page, ICommonResultWithMessageCallback callback) {
        Logger2.warn("JsApiInvoker", "no token server for the page of corp", page.getBind_corpid());
        callback.onResult(-1, "no token server");
    }
}
