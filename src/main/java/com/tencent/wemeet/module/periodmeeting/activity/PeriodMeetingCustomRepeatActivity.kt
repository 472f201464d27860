/*
 * Returns the custom-repeat layout from getLayoutId, held in a constructor parameter whose default
 * is the module resource.
 */
package com.tencent.wemeet.module.periodmeeting.activity

import com.tencent.wemeet.module.periodmeeting.R
import com.tencent.wemeet.sdk.base.BaseActivity

class PeriodMeetingCustomRepeatActivity(
    private val layoutId: Int = R.layout.wm_activity_period_meeting_custom_repeat
) : BaseActivity() {
    override fun getLayoutId(): Int = layoutId
}
