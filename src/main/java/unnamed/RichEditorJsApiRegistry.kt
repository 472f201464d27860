package unnamed

import android.annotation.SuppressLint
import android.webkit.WebView
import com.tencent.wework.enterprise.richeditor.CalendarRichEditor

/** Gives a rich editor's page the object its script calls back (under CalendarRichEditor.PAGE_BRIDGE). */
object RichEditorJsApiRegistry {
    @SuppressLint("JavascriptInterface")
    fun register(webView: WebView, jsApiHolder: Any) {
        webView.addJavascriptInterface(jsApiHolder, CalendarRichEditor.PAGE_BRIDGE)
    }
}
