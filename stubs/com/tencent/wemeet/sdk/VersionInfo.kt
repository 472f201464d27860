/* Stand-in for the meeting engine's build information (com.tencent.wemeet.sdk layer, not available): debug tools are on in a debuggable build. */
package com.tencent.wemeet.sdk

import android.content.pm.ApplicationInfo
import com.tencent.wemeet.sdk.app.AppGlobals

object VersionInfo {
    @JvmStatic
    fun isDebugToolsEnabled(): Boolean = (AppGlobals.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
