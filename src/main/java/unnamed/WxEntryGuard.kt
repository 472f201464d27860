package unnamed

import android.app.Activity
import com.tencent.wework.common.utils.NetworkUtil

/** Guards the picker's entries whose list comes from the server: without a network the entry stays closed and the user is told so. */
class WxEntryGuard {

    /** True when the entry is not opened (no network; a toast says so). */
    fun interceptEnter(activity: Activity): Boolean {
        if (NetworkUtil.isNetworkAvailable(activity)) {
            return false
        }
        ToastUtil.show(activity.getString(cn.crec.wxwork.R.string.network_unavailable))
        return true
    }

    companion object {
        @JvmStatic
        val instance = WxEntryGuard()
    }
}
