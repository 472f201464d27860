/*
 * Answers the JS "getContext" call. It succeeds only when JS calls are allowed, the handler is
 * either not a JsWebHandler or has a non-zero agentId, and the bound corp id is non-zero. On
 * success it returns the entry value, plus a share ticket and referrer info when available. Every
 * other case fails with "no permission".
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import com.tencent.wework.common.web.jsapi.bridge.JsWebHandler
import org.json.JSONObject
import java.util.HashMap

class GetContextJsApi (api: JsApiContext) : JsApiFunction(api, "getContext") {
    override fun run(handler: JsApiContext?, callbackId: String?, paramsData: Bundle?) {
        val res: HashMap<String, Any>
        if (canJsCall("getContext")) {
            // Handlers that are not web handlers pass this check; web handlers need a non-zero
            // agentId.
            if (this.api !is JsWebHandler || (this.api as JsWebHandler).agentId != 0) {
                if (api.bind_corpid != 0L) {
                    res = HashMap()
                    res["entry"] = ReferrerConfig.entryValue
                    if (this.api is JsWebHandler &&
                        !TextUtils.isEmpty((this.api as JsWebHandler).wwShareKey)) {
                        // Only web handlers with a non-empty share key add a shareTicket.
                        val shareTicket = ShareTicketUtil.createTicket((this.api as JsWebHandler).wwShareKey!!)
                        res["shareTicket"] = shareTicket
                    }
                    if (ReferrerConfig.isConversationEnabled()) {
                        // Refreshes the conversation item as a side effect, using id 0 for
                        // handlers that are not web handlers; nothing from it goes into the
                        // result.
                        UserManager.get().getConversationItem(if (this.api is JsWebHandler) (this.api as JsWebHandler).conversationId else 0L)?.refreshInfo()
                    }
                    if (ReferrerConfig.isReferrerInfoEnabled()) {
                        val data = JSONObject()
                        // A missing invoker corp id is sent as an empty string.
                        data.put("invokerCorpId", (if (this.api is JsWebHandler) (this.api as JsWebHandler).invokerCorpId else null) ?: "")
                        val extraData = if (this.api is JsWebHandler) (this.api as JsWebHandler).extraData else null
                        // Null or empty extraData becomes an empty object; any other value must be
                        // a JSON object string, because JSONObject(String) throws otherwise.
                        data.put("extraData", if (extraData.isNullOrEmpty()) JSONObject() else JSONObject(extraData))
                        res["referrerInfo"] = data
                    }
                    notifySuccess(callbackId, res)
                    return
                }
            }
            // Logs the agentId, which is null for handlers that are not web handlers, together
            // with the bound corp id.
            Logger2.warn("I3rdJsInterface", "JSFunc_getContext no permission,", if (this.api is JsWebHandler) (this.api as JsWebHandler).agentId else null, api.bind_corpid)
            notifyFail(callbackId, "no permission")
            return
        }
        Logger2.warn("I3rdJsInterface", "JSFunc_getContext no permission")
        notifyFail(callbackId, "no permission")
    }


}
