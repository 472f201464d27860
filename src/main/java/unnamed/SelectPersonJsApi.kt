package unnamed

import android.app.Activity
import android.content.Intent
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.WwWebView
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams
import com.tencent.wework.contact.api.IContactItem
import org.json.JSONArray
import org.json.JSONObject

/**
 * JS `selectPerson`: the editor's @ mention. Opens the contact picker for the people to mention
 * (in the page's "conversationId" when it gives one) and answers the page with the picked ones
 * under "persons", each with its "vid" and "name".
 */
class SelectPersonJsApi : JsApiHandler {
    override fun handle(func: String, params: String, callbackId: String, listener: ActivityCallbacks, view: WwWebView, url: String, context: Activity) {
        WwUtil.hideSoftInput(context)
        val json = if (params.isEmpty()) JSONObject() else JSONObject(params)
        val selectParams = CommonSelectFragment_CommonSelectParams()
        selectParams.isAtPerson = true
        selectParams.convId = json.optLong("conversationId", -1)
        selectParams.onSelectResult = IntentCallback { _, results ->
            val persons = JSONArray()
            for (result in results) {
                val items = if (result is Collection<*>) result else listOf(result)
                for (item in items) {
                    if (item is IContactItem) {
                        persons.put(JSONObject().put("vid", item.itemId).put("name", item.getDisplayName(false).toString()))
                    }
                }
            }
            JsApiHandler.answer(view, callbackId, JSONObject().put("persons", persons))
        }
        val intent = Intent().setClassName(context, "com.tencent.wework.contact.controller.CommonSelectActivity")
        WwUtil.startActivity(context, CommonSelectFragment_CommonSelectParams.putParamsToIntent(intent, selectParams))
    }
}
