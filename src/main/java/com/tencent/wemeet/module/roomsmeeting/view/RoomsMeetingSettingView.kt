/*
 * The Rooms settings panel that RoomsMeetingSettingActivity shows. The cast sheets report back to
 * it: after the introduction's "next" it opens the cast guide page, and when a sheet closes it takes
 * the focus back.
 */
package com.tencent.wemeet.module.roomsmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

class RoomsMeetingSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        isFocusableInTouchMode = true
    }

    fun onCastNextStep() {
        ModuleRuntime.navigate(context, "wemeet://page/rooms_function_guide")
    }

    fun onCastGuideDismissed() {
        requestFocus()
    }
}
