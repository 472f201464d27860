/* Stand-in for the meeting engine's locale manager (com.tencent.wemeet.sdk layer, not available): whether the app shows Chinese. */
package com.tencent.wemeet.sdk.base

import java.util.Locale

object LocaleManager {
    @JvmStatic
    val isChinese: Boolean
        get() = Locale.getDefault().language == Locale.CHINESE.language
}
