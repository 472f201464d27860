/*
 * Builds explicit intents for WwMainActivity in the app's own package, carrying a tab index and
 * the from-wework flag. Reusing an existing instance adds FLAG_ACTIVITY_CLEAR_TOP. In the tab
 * variant, a new instance gets the never-intercept extra instead.
 */
package unnamed

import android.content.Intent
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.annotation.Export

@Export(types = ["mail", "local"])
object MainActivityIntents {

    @JvmStatic
    fun createMainIntent(newInstance: Boolean, fromWwework: Boolean): Intent {
        val intent = Intent()
        intent.setClassName(WwUtil.packageName, "com.tencent.wework.launch.WwMainActivity")
        intent.putExtra("extra_key_main_tab_index", 0)
        intent.putExtra("extra_key_from_wework", fromWwework)
        if (!newInstance) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        return intent
    }

    @JvmStatic
    fun createMainIntentWithTab(newInstance: Boolean, fromWwework: Boolean, selectTab: Int): Intent {
        val intent = Intent()
        intent.setClassName(WwUtil.packageName, "com.tencent.wework.launch.WwMainActivity")
        // Passing -1 leaves the tab extra out.
        if (selectTab != -1) {
            intent.putExtra("extra_key_main_tab_index", selectTab)
        }
        intent.putExtra("extra_key_from_wework", fromWwework)
        if (!newInstance) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        } else {
            intent.putExtra("com.tencent.wework.launch.multitask.interceptor.never", true)
        }
        return intent
    }

    /**
     * @return intent of main activity
     */
    @JvmStatic
    fun createNewTaskMainIntent(newInstance: Boolean): Intent {
        // For example, createNewTaskMainIntent(true) gives tab 0, from-wework true and the
        // never-intercept extra, without CLEAR_TOP.
        return createMainIntentWithTab(newInstance, true, 0)
    }
}
