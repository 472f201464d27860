package unnamed;

import com.tencent.xweb.WebChromeClient;

/** The base of the mini-program web views' chrome clients. */
public class WebChromeClientBase extends WebChromeClient {
}
