package unnamed

import com.tencent.smtt.sdk.WebView
import org.json.JSONObject

/**
 * A JS API a web page calls by name on its web view: invoke gets the call's data and the name of
 * the page's function that takes the answer, and invokeResult calls that function with the result
 * code, its message and data.
 */
abstract class WebViewJsApi(val webView: WebView?) {

    abstract fun getName(): String

    abstract fun invoke(data: String, ssCallback: String)

    fun getTag(): String = "JsApi_" + getName()

    fun invokeResult(ssCallback: String, code: Int, msg: String = "", data: JSONObject? = null) {
        val result = JSONObject().put("code", code).put("msg", msg)
        if (data != null) {
            result.put("data", data)
        }
        val name = JSONObject.quote(ssCallback)
        webView?.evaluateJavascript("window[$name] && window[$name]($result)", null)
    }
}
