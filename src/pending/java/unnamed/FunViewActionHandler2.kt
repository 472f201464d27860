package unnamed

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.view.BaseFunView

/**
 * 处理 FunView 的 ACTION 事件
 */
interface FunViewActionHandler2 {
    /**
     * 处理事件
     */
    fun handleAction(view: BaseFunView, action: JSONObject)
}
