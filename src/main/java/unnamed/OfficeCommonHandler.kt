/*
 * Base class for handlers of one named API. Subclasses give the API name and parse the raw request
 * strings, and results go back through host.invokeCallback.
 */
package unnamed

import com.tencent.wework.office.common.outline.IOfficeCommonHost
import org.json.JSONException
import org.json.JSONObject

abstract class OfficeCommonHandler(val host: IOfficeCommonHost) {

    companion object {
        // 取的是伴生对象自身的类名
        val TAG: String = "TenOfficeCommon." + javaClass.simpleName
    }

    abstract fun getApiName(): String

    @Throws(JSONException::class)
    abstract fun handleRequest(instructionStr: String, jsArgs: String)

    fun sendCallback(callbackName: String, ret: Int, msg: String, appendArgs: JSONObject?) {
        this.host.invokeCallback(callbackName, ret, msg, appendArgs)
    }
}
