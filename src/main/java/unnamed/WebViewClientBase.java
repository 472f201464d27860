package unnamed;

import com.tencent.smtt.sdk.WebViewClient;

/** The base of the mini-program web views' page clients. */
public class WebViewClientBase extends WebViewClient {
}
