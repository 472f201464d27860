package unnamed

import android.app.Activity
import com.tencent.wework.common.views.WwWebView

/** JS `msgLogicReady`: the editor is loaded and takes commands; the screen is told. */
class MsgLogicReadyJsApi : JsApiHandler {
    override fun handle(func: String, params: String, callbackId: String, listener: ActivityCallbacks, view: WwWebView, url: String, context: Activity) {
        listener.onLogicReady()
    }
}
