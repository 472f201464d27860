/*
 * The meeting module's web page screen: it shows the page whose address start() hands it (the
 * terms, the privacy guide, the open-source notice) in a web view, and Back goes back in the
 * page's history before it closes the screen.
 */
package com.tencent.wemeet.components.webview.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tencent.wemeet.sdk.base.BaseActivity

class GestureUIWebViewActivity : BaseActivity() {

    lateinit var webView: WebView
        private set

    override fun onCreateSafely(savedInstanceState: Bundle?) {
        super.onCreateSafely(savedInstanceState)
        webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        const val EXTRA_URL = "url"

        @JvmStatic
        fun start(activity: Activity, url: String) {
            activity.startActivity(Intent(activity, GestureUIWebViewActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }
}
