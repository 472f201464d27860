/*
 * Declares meeting-related feature switches and a handler that takes an activity and raw DLP
 * no-permission result bytes when adding a meeting.
 */
package com.tencent.weworklocal.foundation.utils

import android.app.Activity

interface ISettingInjector {

    fun tencentMeetingEnable(): Boolean

    fun localTencentMeetingEnable(): Boolean

    fun meetingEnabled(): Boolean

    fun isMeetingCalBookEnable(): Boolean

    fun handleAddMeetingDLPNoPermissionResult(activity: Activity, dlpResult: ByteArray)
}
