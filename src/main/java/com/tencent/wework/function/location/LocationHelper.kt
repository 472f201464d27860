package com.tencent.wework.function.location

import android.content.pm.PackageManager
import unnamed.AppContextHolder

/**
 * The location features' settings. The map service key is the app's to give: it is read from the
 * manifest's "TencentMapSDK" meta-data, and is empty when the app sets none.
 */
object LocationHelper {
    fun getTencentMapSdkKey(): String {
        val context = AppContextHolder.getContext() ?: return ""
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.getString("TencentMapSDK") ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
