/*
 * Fun view action handler whose handleAction override ignores its context, JSON, view, business
 * parameters and interaction callback and does nothing.
 */
package unnamed

import android.content.Context
import com.tencent.wework.msg.controller.funview.FunViewBusinessParams
import com.tencent.wxfun.business.interaction.IInteractionCallback
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.view.BaseFunView

class FunViewActionHandler : FunViewActionHandlerBase() {
    override fun handleAction(context: Context, json: JSONObject, baseFunView: BaseFunView, businessParams: FunViewBusinessParams, iInteractionCallback: IInteractionCallback?) {
    }
}
