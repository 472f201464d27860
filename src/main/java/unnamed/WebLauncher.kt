package unnamed

import android.app.Activity
import android.content.Context
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.web.JsWebLauncher

/** Opens a page the caller describes in the web screen. */
class WebLauncher {
    /**
     * From an activity the page answers to requestCode (-1: no answer); from another context, or
     * when newTask is asked, it opens in a new task.
     */
    fun open(context: Context?, params: JsWebLauncher.Params, requestCode: Int = -1, newTask: Boolean = false): Boolean {
        val intent = JsWebLauncher.createIntent(context, params)
        return WwUtil.startActivitySafely(context, requestCode, intent, newTask || context !is Activity)
    }

    companion object {
        val instance = WebLauncher()

        fun open(context: Context?, params: JsWebLauncher.Params, requestCode: Int = -1, newTask: Boolean = false): Boolean =
            instance.open(context, params, requestCode, newTask)

        fun launch(context: Context?, params: JsWebLauncher.Params): Boolean = instance.open(context, params)
    }
}
