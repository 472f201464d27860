package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.tencent.wework.common.web.JsWebFragment
import com.tencent.wework.common.web.jsapi.bridge.JsWebHandler
import com.tencent.wwl.jsfunext.api.IJsExtFuncApi

/**
 * A plug-in's JS function on a JS web page: a page's call hands the call's data to the plug-in, with the page's views
 * for a function with a UI and the callback that answers the call.
 */
class JsExtFuncInterface(
    private val context: FragmentActivity,
    private val jsWebFragment: JsWebFragment,
    jsApiHandler: JsWebHandler,
    private val jsFuncApi: IJsExtFuncApi
) : com.tencent.wework.common.web.jsapi.devKit.JsExtFuncInterface(jsApiHandler, jsFuncApi) {

    override fun run(api: JsApiContext, callbackId: String?, data: Bundle) {
        jsFuncApi.invoke(parseParamsData(data), createUiCallback(callbackId, context, jsWebFragment), createFuncCallback(callbackId))
    }
}
