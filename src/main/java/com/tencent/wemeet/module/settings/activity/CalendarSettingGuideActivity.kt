/*
 * Hosts the calendar setting guide layout in an activity that turns off transition animations on
 * pause.
 */
package com.tencent.wemeet.module.settings.activity

import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.sdk.base.BaseActivity

class CalendarSettingGuideActivity(
    private val layoutId: Int = R.layout.wm_calendar_setting_guide_activity
) : BaseActivity() {
    override fun getLayoutId(): Int = layoutId

    override fun onPause() {
        super.onPause()
        // Zero for both arguments means no enter or exit animation for the pending transition.
        overridePendingTransition(0, 0)
    }
}
