package unnamed

import android.app.Activity
import com.tencent.wework.common.views.WwWebView

/** JS `syncDocFormat`: the format state at the cursor (a JSON object of format names), handed to the screen's toolbar. */
class SyncDocFormatJsApi : JsApiHandler {
    override fun handle(func: String, params: String, callbackId: String, listener: ActivityCallbacks, view: WwWebView, url: String, context: Activity) {
        listener.onToolbarStateChange(ToolbarState.parse(params))
    }
}
