/*
 * Hosts the historical meetings list with a white status bar, and lets the list view handle Back
 * before the activity does.
 */
package com.tencent.wemeet.module.historicalmeetings.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import com.tencent.wemeet.module.historicalmeetings.R
import com.tencent.wemeet.module.historicalmeetings.view.HistoryMeetingView
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.BaseBottomSheetFragment

class HistoryMeetingActivity : BaseActivity() , BaseBottomSheetFragment.Host{

    override fun getLayoutId(): Int {
        return layoutId
    }

    private val layoutId = R.layout.wm_historical_meetings_list_activity

    override fun onCreateSafely(savedInstanceState: Bundle?) {
        super.onCreateSafely(savedInstanceState)
        // Window.statusBarColor exists only from API 21, so older devices keep the theme's default
        // color.
        if (Build.VERSION.SDK_INT >= 21) {
            window.statusBarColor = Color.WHITE
        }
    }

    override fun castActivity(): BaseActivity {
        return this
    }

    override fun onBackPressed() {
        // The list view returns true when it consumed Back itself; only otherwise does the default
        // Back handling run.
        if (!findViewById<HistoryMeetingView>(R.id.viewHistoryMeeting).onBackPressed()){
            super.onBackPressed()
        }
    }

}
