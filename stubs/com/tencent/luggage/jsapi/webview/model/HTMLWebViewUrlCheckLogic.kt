/*
 * Stand-in for the Luggage SDK's URL check of a web page (a host that can't be had). The SDK asks
 * its server whether a page may be shown; there is no server here, so a web address (http, https)
 * or a blank page is granted on its check and anything else is refused. A granted URL is handed to
 * the callback as (requested url, url to load).
 */
package com.tencent.luggage.jsapi.webview.model

import android.webkit.URLUtil
import com.tencent.xweb.WebView

class HTMLWebViewUrlCheckLogic(private val controller: WebViewController) {
    private val granted = HashSet<String>()

    fun hasPermission(url: String?): Boolean = url != null && granted.contains(url)

    /** Checks the first URL of the page and loads it when it is granted. */
    fun onInitLoad(url: String?, callback: (String, String?) -> Unit) {
        if (url != null && check(url)) {
            callback(url, url)
        }
    }

    fun onPageStarted(view: WebView, url: String?, callback: (String, String?) -> Unit) {
        if (url != null && !hasPermission(url)) {
            check(url)
        }
    }

    fun onPageCommitVisible(view: WebView, url: String?) {
    }

    fun onPageFinished(view: WebView, url: String?) {
    }

    fun checkIframeRequest(view: WebView, url: String?, callback: (String, String?) -> Unit) {
        if (url != null) {
            check(url)
        }
    }

    /** True when the URL is refused, so the web view does not load it. */
    fun shouldOverrideUrlLoading(view: WebView, url: String?, callback: (String, String?) -> Unit): Boolean {
        return url != null && !hasPermission(url) && !check(url)
    }

    private fun check(url: String): Boolean {
        val allowed = URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url) || URLUtil.isAboutUrl(url)
        if (allowed) {
            granted.add(url)
        }
        return allowed
    }
}
