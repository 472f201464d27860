/*
 * Hosts the historical meeting detail layout and, from API 21, makes the status bar transparent so
 * the content can show behind it.
 */
package com.tencent.wemeet.module.historicalmeetings.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import com.tencent.wemeet.module.historicalmeetings.R
import com.tencent.wemeet.sdk.base.BaseActivity

class HistoryMeetingDetailInfoActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Initialized during construction, before getLayoutId can be called on the instance.
     */
    private val layoutId = R.layout.wm_historical_meetings_detail_activity

    override fun onCreateSafely(savedInstanceState: Bundle?) {
        super.onCreateSafely(savedInstanceState)
        if (Build.VERSION.SDK_INT >= 21) {
            window.statusBarColor = Color.TRANSPARENT
        }
    }

}
