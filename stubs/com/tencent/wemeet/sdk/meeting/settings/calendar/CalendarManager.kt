/* Stand-in for the meeting engine's calendar access (com.tencent.wemeet.sdk layer, not available): the calendar permissions. */
package com.tencent.wemeet.sdk.meeting.settings.calendar

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.base.BaseActivity

object CalendarManager {
    private val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    @JvmStatic
    fun checkHasCalendarPermission(): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(AppGlobals.application, it) == PackageManager.PERMISSION_GRANTED
    }

    /** Asks for calendar write access; result tells whether it was granted. */
    @JvmStatic
    fun requestCalendarPermission(activity: BaseActivity, rationale: String, rationalePositive: String, result: (Boolean) -> Unit) {
        activity.requestPermission(Manifest.permission.WRITE_CALENDAR, rationale, rationalePositive) { result(it) }
    }
}
