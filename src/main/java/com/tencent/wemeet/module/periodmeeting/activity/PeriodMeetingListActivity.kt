/*
 * Shows the period meeting list layout and turns the status bar white once the base creation step
 * has finished.
 */
package com.tencent.wemeet.module.periodmeeting.activity

import android.graphics.Color
import android.os.Bundle
import com.tencent.wemeet.module.periodmeeting.R
import com.tencent.wemeet.sdk.base.BaseActivity

class PeriodMeetingListActivity(
    private val layoutId: Int = R.layout.wm_activity_period_meeting_list
) : BaseActivity() {
    override fun getLayoutId(): Int = layoutId

    override fun onCreateSafely(savedInstanceState: Bundle?) {
        super.onCreateSafely(savedInstanceState)
        // Set after super.onCreateSafely, so this white colour replaces any status bar colour set
        // during that call.
        window.statusBarColor = Color.WHITE
    }

}
