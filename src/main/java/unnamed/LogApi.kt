/*
 * Handles the JS log call: it reads level, sessionId and message from the JSON data, writes them
 * through Logger3 under this API's tag, then reports code 0.
 */
package unnamed

import com.tencent.smtt.sdk.WebView

import org.json.JSONObject

class LogApi(webView: WebView) : WebViewJsApi(webView) {
    override fun invoke(data: String, ssCallback: String) {
        // Malformed JSON throws here, before any result is sent.
        val jsonObject = JSONObject(data)
        val level = jsonObject.optString("level")
        val sessionId = jsonObject.optString("sessionId")
        val message = jsonObject.optString("message")


        // fatal is logged as error. An unknown or missing level logs nothing, but the call still
        // returns 0.
        when (level) {
            "info" -> Logger3.info(getTag(), sessionId, message)
            "warn" -> Logger3.warn(getTag(), sessionId, message)
            "debug" -> Logger3.debug(getTag(), sessionId, message)
            "error" -> Logger3.error(getTag(), sessionId, message)
            "fatal" -> Logger3.error(getTag(), sessionId, message)
        }

        invokeResult(ssCallback, 0)

    }

    override fun getName(): String = "log"

}
