package unnamed

import com.tencent.wework.common.utils.CustomConfigManager

/** Whether the app runs restricted to the corp's internal network, where the outside SDKs are not started. */
object NetworkChecker {
    @JvmStatic
    fun isRestricted(): Boolean = CustomConfigManager.getCustomConfig().IS_ONLY_INTRANAL_NETWORK
}
