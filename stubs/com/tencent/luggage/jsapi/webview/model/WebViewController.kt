/*
 * Stand-in for the Luggage SDK's view of a web view that its URL check guards (a host that can't
 * be had).
 */
package com.tencent.luggage.jsapi.webview.model

interface WebViewController {
    val webViewID: Int
    val currentUrl: String?
    val hostWxaAppId: String?
    val getA8keyScene: Int
}
