package unnamed

import android.app.Activity
import com.tencent.wework.common.controller.AndroidWebViewActivity
import com.tencent.wework.common.views.WwWebView
import org.json.JSONObject

/** JS `openDocLink`: opens a link of the document ("url", with its "title") in the web page screen. */
class OpenDocLinkJsApi : JsApiHandler {
    override fun handle(func: String, params: String, callbackId: String, listener: ActivityCallbacks, view: WwWebView, url: String, context: Activity) {
        val json = JSONObject(params)
        AndroidWebViewActivity.startWebViewActivity(context, json.getString("url"), json.optString("title"), false, false)
    }
}
