/*
 * Exposes WwUtil.checkNeedRealName as useSaasRealName and returns its result unchanged.
 */
package com.tencent.weworklocal.foundation.utils

import com.tencent.wework.common.utils.WwUtil

object RealNameUtil {
    fun useSaasRealName() = WwUtil.checkNeedRealName()
}
