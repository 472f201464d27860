package unnamed

import com.tencent.wework.office.editor.outline.OfficeEditorHost
import org.json.JSONObject

/**
 * A JS API of the office editor's page, answered on the host's web view. A handler names itself
 * by getName, getBridgeName or apiName and does its work in invoke, handleCall or handle (invoke
 * hands on to handleCall, handleCall to handle), and answers by invokeResult, invokeCallback or
 * respond.
 */
abstract class BaseJsApi(val host: OfficeEditorHost) : WebViewJsApi(host.getWebView()) {

    override fun getName(): String = getBridgeName()

    open fun getBridgeName(): String = apiName

    open val apiName: String get() = getName()

    fun host(): OfficeEditorHost = host

    fun tag(): String = getTag()

    override fun invoke(data: String, ssCallback: String) {
        handleCall(data, ssCallback)
    }

    open fun handleCall(params: String, callbackName: String) {
        handle(params, callbackName)
    }

    open fun handle(params: String, callbackName: String) {
        invoke(params, callbackName)
    }

    fun invokeCallback(callbackName: String, code: Int, msg: String = "", data: JSONObject? = null) {
        invokeResult(callbackName, code, msg, data)
    }

    fun respond(callbackName: String, code: Int) {
        invokeCallback(callbackName, code)
    }
}
