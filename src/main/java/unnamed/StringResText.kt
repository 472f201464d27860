package unnamed

import com.tencent.wework.common.utils.WwUtil

/** The text of a string resource id. */
fun Int.textRes(): String = WwUtil.getStringRes(this)
