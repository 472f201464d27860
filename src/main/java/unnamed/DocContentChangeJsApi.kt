package unnamed

import android.app.Activity
import com.tencent.wework.common.views.WwWebView

/** JS `docContentChange`: the page's content was edited; the screen is told. */
class DocContentChangeJsApi : JsApiHandler {
    override fun handle(func: String, params: String, callbackId: String, listener: ActivityCallbacks, view: WwWebView, url: String, context: Activity) {
        listener.onDocContentChange()
    }
}
