/*
 * Returns the repeat-frequency setting layout from getLayoutId, taken from a constructor parameter
 * that callers can override.
 */
package com.tencent.wemeet.module.periodmeeting.activity

import com.tencent.wemeet.module.periodmeeting.R
import com.tencent.wemeet.sdk.base.BaseActivity

class MeetingRepeatFrequencyChooseActivity(
    private val layoutId: Int = R.layout.wm_activity_meeting_repeat_frequency_setting
) : BaseActivity() {
    override fun getLayoutId(): Int = layoutId
}
