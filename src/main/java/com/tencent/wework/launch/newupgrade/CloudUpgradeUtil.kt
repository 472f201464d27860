package com.tencent.wework.launch.newupgrade

import com.tencent.wework.common.utils.AppUpgradeUtil
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.weworklocal.foundation.logic.Application
import unnamed.Logger2
import unnamed.PreferenceProvider

/**
 * The check for a newer app version that runs at each launch: the native core asks the server
 * (its cloud version check) with the corp and the running version; a newer version it reports
 * (check result -63000002, "below the latest") is kept as the latest version until an upgrade is
 * installed.
 */
object CloudUpgradeUtil {
    private const val TAG = "CloudUpgradeUtil"
    private const val KEY_LATEST_VERSION = "cloud_latest_version"

    var latestVersion: String
        get() = PreferenceProvider.getPreferences("keyUpgrade").getString(KEY_LATEST_VERSION, "") ?: ""
        set(value) {
            PreferenceProvider.edit("keyUpgrade").putString(KEY_LATEST_VERSION, value).apply()
        }

    fun checkUpgrade() {
        val service = Application.getInstance().GetProfileManager()?.GetCurrentProfile()?.getServiceManager()?.GetDepartmentService() ?: return
        service.cloudCheckVersion(WwUtil.getCorpIdString(), AppUpgradeUtil.getFullVersion()) { ret, rsp ->
            Logger2.info(TAG, "checkUpgrade ret: $ret, checkRet: ${rsp?.checkRet}")
            if (ret == 0 && rsp != null && rsp.checkRet == -63000002) {
                latestVersion = StringUtil.bytesToString(rsp.latestVer)
            }
        }
    }
}
