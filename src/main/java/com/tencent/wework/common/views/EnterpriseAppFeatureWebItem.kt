/*
 * Configures the imported WebView for JavaScript, wide viewport and overview scaling, and
 * remembers the last URL passed to loadUrl so getLoadUrl can return it. It also consumes every
 * touch without passing it to the web view's own handling.
 */
package com.tencent.wework.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class EnterpriseAppFeatureWebItem : WebView {

    /**
     * Starts as an empty string rather than null, and only loadUrl overwrites it.
     */
    private var lastLoadUrl: String? = ""

    constructor(context: Context?) : super(context) {

        initSettings()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

        initSettings()
    }

    private fun initSettings() {

        webChromeClient = WebChromeClient()
        settings.let {
            it.useWideViewPort = true
            it.loadWithOverviewMode = true
            it.javaScriptEnabled = true
        }
    }

    fun getLoadUrl(): String? = lastLoadUrl

    override fun loadUrl(url: String?) {

        lastLoadUrl = url
        super.loadUrl(url)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
