package unnamed

import android.app.Activity
import com.tencent.wework.common.controller.AndroidWebViewActivity
import com.tencent.wework.common.views.WwWebView
import org.json.JSONObject

/** JS `openDocNoticeFile`: opens a file attached to the notice ("url", with its "fileName") in the web page screen. */
class OpenDocNoticeFileJsApi : JsApiHandler {
    override fun handle(func: String, params: String, callbackId: String, listener: ActivityCallbacks, view: WwWebView, url: String, context: Activity) {
        val json = JSONObject(params)
        AndroidWebViewActivity.startWebViewActivity(context, json.getString("url"), json.optString("fileName"), false, false)
    }
}
