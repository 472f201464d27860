package com.tencent.wework.common.web.jswebkit

import android.content.Context
import com.tencent.wework.common.utils.WwUtil
import com.tencent.xweb.WebView

/** The app's web view on the XWeb engine. */
class XWebWebView(context: Context) : WebView(context) {
    companion object {
        /** Starts the engine's web core ahead of a page that needs it (the file preview). */
        fun preload() {
            initWebviewCore(WwUtil.appContext, WebViewKind.WV_KIND_CW, "tools", null)
        }
    }
}
