/* Stand-in for the meeting engine's system-bar styling (com.tencent.wemeet.sdk layer, not available): sets the status bar colour. */
package com.tencent.wemeet.sdk.base

import android.app.Activity
import android.graphics.Color

class SystemUI(private val activity: Activity) {
    fun useDefaultBlueStyle() {
        activity.window.statusBarColor = Color.rgb(0x00, 0x6E, 0xFF)
    }

    fun useMeetingBlackStyle() {
        activity.window.statusBarColor = Color.BLACK
    }
}
