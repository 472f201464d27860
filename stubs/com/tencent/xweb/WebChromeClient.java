/* Stand-in for the XWeb web engine SDK, which cannot be had here: hands on to android.webkit. */
package com.tencent.xweb;

/** A page's browser-side events; WebView hands the system's on to it. */
public class WebChromeClient {
    public void onReceivedTitle(WebView view, String title) {
    }
}
