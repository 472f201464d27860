package unnamed

import android.app.Activity
import com.tencent.wework.common.controller.AndroidWebViewActivity
import com.tencent.wework.common.views.WwWebView
import org.json.JSONObject

/** JS `previewImage`: shows the picture at "url" full screen in the web page screen. */
class PreviewImageJsApi : JsApiHandler {
    override fun handle(func: String, params: String, callbackId: String, listener: ActivityCallbacks, view: WwWebView, url: String, context: Activity) {
        AndroidWebViewActivity.startWebViewActivity(context, JSONObject(params).getString("url"), "", true, false)
    }
}
