package com.tencent.wework.meeting.tencent_meeting.util

import android.app.Activity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.logic.MeetingPluginService
import com.tencent.wework.meeting.R
import com.tencent.wework.statistics.SS
import unnamed.DialogUtil
import unnamed.StringUtil

/**
 * The tip of the meeting service's advanced functions: the wording the user's meeting settings give
 * for them (what the professional edition adds). The tip is there only when the settings give it.
 */
object MeetingAdvancedFuncCheckManager {

    private fun tipText(): String = StringUtil.decodeOrEmpty(
        MeetingPluginService.getService()?.GetCachedTmMeetingSettings(false, null)?.advancedFunction?.adminAdvancedLanuage
    )

    @JvmStatic
    fun needShowTip(): Boolean = tipText().isNotEmpty()

    /** Shows the tip over the activity; the scene tells where it was asked from (reported). */
    @JvmStatic
    fun showTip(activity: Activity?, scene: String) {
        val text = tipText()
        if (activity == null || text.isEmpty()) return
        SS.reportKeyNew("meeting_advanced_func_tip", scene)
        DialogUtil.showMessageDialog(activity, null, text, WwUtil.getString(R.string.i_know), null)
    }
}
