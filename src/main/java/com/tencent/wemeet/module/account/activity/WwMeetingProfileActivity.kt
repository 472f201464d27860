/*
 * Profile screen that inflates its layout, applies the default blue system UI style, and on every
 * post-resume asks the app-wide and activity resources whether an update was needed. The check is
 * wrapped so that any exception is logged with its stack trace and does not escape the resume.
 */
package com.tencent.wemeet.module.account.activity

import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wework.common.utils.WwUtil
import kotlin.stackTraceToString

class WwMeetingProfileActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.wm_activity_ww_meeting_profile
    }

    override fun applyActivitySystemUIStyle() {
        super.applyActivitySystemUIStyle()
        useDefaultBlueStyle(systemUI)
    }

    override fun onPostResume() {
        super.onPostResume()
        try {
            // Both resource sets are always updated; recreate if either one changed
            val appResourcesChanged = WwUtil.updateResourcesIfNeeded(WwUtil.getAppResources())
            val activityResourcesChanged = WwUtil.updateResourcesIfNeeded(resources)
            if (appResourcesChanged || activityResourcesChanged) {
                // recreate() rebuilds the activity, so its views are inflated again against the
                // updated resources. Because this runs after every resume, a check that keeps
                // reporting a change would recreate the screen each time.
                recreate()
            }
        } catch (e: Exception) {
            LoggerHolder.log(6, LogTag.DEFAULT.name, e.stackTraceToString(), null, "unknown_file", "unknown_method", 0)
        }
    }
}
