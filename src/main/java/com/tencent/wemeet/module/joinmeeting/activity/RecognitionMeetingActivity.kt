/*
 * Shows the recognition layout in a window that dims whatever lies behind it. The dimming is
 * applied right after base creation.
 */
package com.tencent.wemeet.module.joinmeeting.activity

import android.os.Bundle
import android.view.WindowManager
import com.tencent.wemeet.module.joinmeeting.R
import com.tencent.wemeet.sdk.base.BaseActivity

class RecognitionMeetingActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.wm_activity_recognition_meeting

    override fun onCreateSafely(savedInstanceState: Bundle?) {
        super.onCreateSafely(savedInstanceState)
        // window dimmed
        applyDimWindow()
    }


    fun applyDimWindow() {
        // The flag is OR-ed into the existing flags so earlier flags stay set. A dim amount of 0.6
        // sits between 0, no dim, and 1, fully dark.
        window.attributes.flags = (window.attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setDimAmount(0.6f)
    }
}
