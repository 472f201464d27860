/*
 * Click handler for the version row's tip icon. It ignores the clicked view and asks
 * MeetingAdvancedFuncCheckManager to show its tip over the top activity.
 */
package com.tencent.wework.meeting.tencent_meeting.viewmodel

import android.view.View
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.meeting.tencent_meeting.util.MeetingAdvancedFuncCheckManager

class AdvancedFuncClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        MeetingAdvancedFuncCheckManager.showTip(WwUtil.getTopActivity(), "2")
    }
}
