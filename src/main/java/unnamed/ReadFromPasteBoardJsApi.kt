package unnamed

import android.app.Activity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.WwWebView
import org.json.JSONObject

/** JS `readFromPasteBoard`: answers the clipboard's text under "text" ("" when it holds none). */
class ReadFromPasteBoardJsApi : JsApiHandler {
    override fun handle(func: String, params: String, callbackId: String, listener: ActivityCallbacks, view: WwWebView, url: String, context: Activity) {
        val clip = PrivacyApi.getPrimaryClip(WwUtil.getClipboardManager())
        val text = if (clip != null && clip.itemCount > 0) clip.getItemAt(0).coerceToText(context).toString() else ""
        JsApiHandler.answer(view, callbackId, JSONObject().put("text", text))
    }
}
