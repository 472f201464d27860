package unnamed

import android.app.Activity
import com.tencent.wework.common.controller.AndroidWebViewActivity
import com.tencent.wework.common.views.WwWebView
import org.json.JSONObject

/**
 * JS `openDocNoticeSecurityFile`: a protected file attached to the notice opens for viewing only,
 * in the web page screen without its menu of forwarding and opening elsewhere.
 */
class OpenDocNoticeSecurityFileJsApi : JsApiHandler {
    override fun handle(func: String, params: String, callbackId: String, listener: ActivityCallbacks, view: WwWebView, url: String, context: Activity) {
        val json = JSONObject(params)
        AndroidWebViewActivity.startWebViewActivity(context, json.getString("url"), json.optString("fileName"), true, false)
    }
}
