package unnamed

import android.app.Activity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.WwWebView
import org.json.JSONObject

/** JS `writeToPasteBoard`: puts the page's "text" on the clipboard. */
class WriteToPasteBoardJsApi : JsApiHandler {
    override fun handle(func: String, params: String, callbackId: String, listener: ActivityCallbacks, view: WwWebView, url: String, context: Activity) {
        val text = JSONObject(params).optString("text")
        WwUtil.copyToClipboard("", text)
    }
}
