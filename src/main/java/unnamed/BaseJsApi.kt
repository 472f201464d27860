package unnamed

import com.tencent.wework.office.editor.outline.OfficeEditorHost
import org.json.JSONObject

/**
 * A JS API of the office editor's page, answered on the host's web view. A handler names itself
 * by getName or getBridgeName and does its work in invoke or handleCall (invoke hands on to
 * handleCall), and answers by invokeResult or invokeCallback.
 */
abstract class BaseJsApi(val host: OfficeEditorHost) : WebViewJsApi(host.getWebView()) {

    override fun getName(): String = getBridgeName()

    open fun getBridgeName(): String = getName()

    override fun invoke(data: String, ssCallback: String) {
        handleCall(data, ssCallback)
    }

    open fun handleCall(params: String, callbackName: String) {
        invoke(params, callbackName)
    }

    fun invokeCallback(callbackName: String, code: Int, msg: String = "", data: JSONObject? = null) {
        invokeResult(callbackName, code, msg, data)
    }
}
