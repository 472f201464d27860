/*
 * Hands BaseActivity its layout through the getLayoutId override; the constructor default supplies
 * wm_activity_meeting_finish_repeat.
 */
package com.tencent.wemeet.module.periodmeeting.activity

import com.tencent.wemeet.module.periodmeeting.R
import com.tencent.wemeet.sdk.base.BaseActivity

class MeetingFinishRepeatActivity(
    private val layoutId: Int = R.layout.wm_activity_meeting_finish_repeat
) : BaseActivity() {
    override fun getLayoutId(): Int = layoutId
}
