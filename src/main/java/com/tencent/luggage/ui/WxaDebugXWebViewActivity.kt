/*
 * Shows one URL, passed in an Intent extra, in a full-screen XWeb WebView and routes its
 * navigations through HTMLWebViewUrlCheckLogic. viewURL builds the launch Intent. onPostCreate
 * checks the URL, starts the web core, sets up the WebView and attaches clients that pass page
 * events and navigations to the check logic. When the check logic hands back a URL through
 * urlCheckCallback, the WebView stops, clears its history and loads that URL. The lifecycle
 * overrides reach the WebView only once onPostCreate has created it.
 */
package com.tencent.luggage.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.widget.FrameLayout
import com.tencent.luggage.base.Luggage
import com.tencent.luggage.jsapi.webview.model.HTMLWebViewUrlCheckLogic
import com.tencent.luggage.jsapi.webview.model.WebViewController
import com.tencent.luggage.standalone_ext.R
import com.tencent.luggage.standalone_ext.boost.XWebPreloader
import com.tencent.mm.plugin.appbrand.util.UserAgentUtil
import com.tencent.mm.sdk.platformtools.MMApplicationContext
import com.tencent.mm.ui.BaseActivity
import com.tencent.xweb.WebChromeClient
import com.tencent.xweb.WebResourceRequest
import com.tencent.xweb.WebResourceResponse
import com.tencent.xweb.WebView
import com.tencent.xweb.WebViewClient
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.Logger2

class WxaDebugXWebViewActivity : BaseActivity() {

    companion object {

        const val KEY_URL = "KEY_URL"

        @Suppress("SpellCheckingInspection", "SpellCheckingInspection", "SpellCheckingInspection",
            "SpellCheckingInspection"
        )
        private const val TAG = "Luggage.WxaSimpleWebViewActivity"

        /**
         * Shared by every instance in the process: only the first activity to reach onPostCreate
         * calls initWebviewCore, and each later one calls XWebPreloader.reInitToXWeb instead.
         */
        private val staticInitGuard: AtomicBoolean = AtomicBoolean(false)

        /**
         * A null context falls back to the application context. A context that is not an Activity
         * has no task to join, so FLAG_ACTIVITY_NEW_TASK is added. A null or empty url is still
         * sent, and onPostCreate then finishes the activity.
         */
        fun viewURL(context: Context?, url: String?) {
            val intent = Intent()
                .setClass(MMApplicationContext.getContext(), WxaDebugXWebViewActivity::class.java)
                .putExtra(KEY_URL, url)

            val actualContext: Context = context ?: MMApplicationContext.getContext()

            if (actualContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            actualContext.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_wxa_simple_webview

    private lateinit var webview: WebView
    private lateinit var urlCheckLogic: HTMLWebViewUrlCheckLogic
    private lateinit var webViewController: WebViewController
    /**
     * Receives a URL as its second argument and loads it into the WebView; the first argument is
     * ignored.
     */
    private lateinit var urlCheckCallback: (String, String?) -> Unit

    /**
     * Returns false when the URL already has permission, so the caller loads it normally.
     * Otherwise it starts the check through onInitLoad with urlCheckCallback and returns true.
     */
    fun mayInterceptLoadUrl(url: String?): Boolean {
        if (urlCheckLogic.hasPermission(url)) {
            return false
        }

        urlCheckLogic.onInitLoad(url, urlCheckCallback)
        return true
    }

    /**
     * Steps back through the WebView history first and closes the activity only when there is
     * nothing to go back to.
     */
    override fun onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is in effect before the base activity
        // builds its views.
        setTheme(R.style.Theme_LuggageApp_Standalone)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // onPostCreate can finish before webview is assigned, for example on an empty URL, so
        // every lifecycle call checks isInitialized first.
        if (this::webview.isInitialized) {
            webview.destroy()
        }
    }

    override fun onPause() {
        super.onPause()

        if (this::webview.isInitialized) {
            webview.onPause()
            webview.onHide()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val startUrl = intent?.getStringExtra(KEY_URL)
        // TextUtils.isEmpty catches both a missing extra and an empty string.
        if (TextUtils.isEmpty(startUrl)) {
            Logger2.error(TAG, "onPostCreate invalid url")
            finish()
            return
        }

        // getAndSet returns the previous value, so only the first caller sees false.
        if (!staticInitGuard.getAndSet(true)) {
            WebView.initWebviewCore(
                MMApplicationContext.getContext(),
                WebView.WebViewKind.WV_KIND_CW,
                "main",
                null
            )
        } else {
            XWebPreloader.reInitToXWeb()
        }

        webview = object : WebView(this) {}
        webview.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true

            mediaPlaybackRequiresUserGesture = false

            // An HTTPS page may not load HTTP subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

            userAgentString = UserAgentUtil.appendUserAgent(
                webview.context,
                webview.settings.userAgentString,
                Luggage.customize(UserAgentUtil.Info::class.java),
            )

            // Fixes text at 100 percent, so the system font-size setting does not scale the page.
            textZoom = 100
        }

        this@WxaDebugXWebViewActivity.findViewById<FrameLayout>(R.id.webview_frame).addView(
            /* child = */ webview,
            /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
            /* height = */ ViewGroup.LayoutParams.MATCH_PARENT,
        )

        // Each property initializer runs once, here. currentUrl holds webview.url from before the
        // first loadUrl and is not updated after that.
        webViewController = object : WebViewController {
            override val webViewID: Int = webview.hashCode()
            override val currentUrl: String? = webview.url
            override val hostWxaAppId: String? = null
            override val getA8keyScene: Int = 0
        }

        // Ignores results that arrive while the activity is finishing or destroyed, and empty
        // URLs. clearHistory runs so that Back cannot return to pages from before the handed-back
        // URL.
        urlCheckCallback = { _, url ->
            if (!this@WxaDebugXWebViewActivity.isFinishing && !this@WxaDebugXWebViewActivity.isDestroyed
                && !url.isNullOrEmpty()
            ) {
                webview.let {
                    it.stopLoading()
                    it.clearHistory()
                    it.loadUrl(url)
                }
            }

            Unit
        }

        // Built after webViewController and urlCheckCallback exist and before any client can send
        // it events.
        urlCheckLogic = HTMLWebViewUrlCheckLogic(webViewController)

        webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Skips empty titles and about: URLs, so a page such as about:blank does not
                // replace the current title.
                if (!title.isNullOrEmpty() && !URLUtil.isAboutUrl(title)) {
                    this@WxaDebugXWebViewActivity.setTitle(title)
                }
            }
        }

        webview.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView, url: String?) {
                super.onPageCommitVisible(view, url)
                urlCheckLogic.onPageCommitVisible(view, url)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                Logger2.info(TAG, "onPageFinished hash:${webview.hashCode()}, url:$url")

                super.onPageFinished(view, url)
                urlCheckLogic.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                Logger2.info(TAG, "onPageStarted hash:${webview.hashCode()}, url:$url")
                super.onPageStarted(view, url, favicon)
                urlCheckLogic.onPageStarted(view, url, urlCheckCallback)
            }

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest?,
                extraData: Bundle?
            ): WebResourceResponse? {
                // A missing extra gives a null resType, which matches neither value. The method
                // always returns null, so the WebView fetches the request itself while the check
                // runs alongside.
                val resType = extraData?.getInt("resourceType")
                // Only main-frame and sub-frame loads are checked
                if (resType == 1 || resType == 7) {
                    val url = request?.url?.toString()
                    urlCheckLogic.checkIframeRequest(
                        view,
                        url,
                        urlCheckCallback
                    )
                }
                return null
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // Returning true stops the WebView from handling the navigation itself; otherwise
                // the default behaviour applies.
                if (urlCheckLogic.shouldOverrideUrlLoading(view, url, urlCheckCallback)) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url?.toString()
                if (urlCheckLogic.shouldOverrideUrlLoading(view, url, urlCheckCallback)) {
                    return true
                }

                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // The first load starts only after both clients are attached, so it goes through
        // onPageStarted and the check logic.
        webview.loadUrl(startUrl)

        // The toolbar back button uses the same history-aware handling; the lambda returns true
        // after calling it.
        setBackBtn({
            onBackPressed(); true
        })
    }

    override fun onResume() {
        super.onResume()

        if (this::webview.isInitialized) {
            // onShow pairs with the onHide call in onPause.
            webview.onResume()
            webview.onShow()
        }
    }
}
