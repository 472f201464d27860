/*
 * Shows a toast of the link-mic failure string, with the given text filled into it.
 */
package com.tencent.wework.cloud_live.trtc

import cn.crec.wxwork.R

import unnamed.ResUtil
import unnamed.ToastUtil

val LinkMicFailToast = { it: String ->
    ToastUtil.show(
        ResUtil.getString(R.string.cloud_live_link_mic_fail, it),
        1
    )
}
