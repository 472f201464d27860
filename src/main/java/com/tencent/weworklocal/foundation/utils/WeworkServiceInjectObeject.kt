package com.tencent.weworklocal.foundation.utils

import android.app.Activity
import com.tencent.wework.common.utils.StringUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.DLPNoPermissionDialog
import com.tencent.wework.foundation.model.pb.CheckDlp
import unnamed.CalendarConfigHelper
import unnamed.FeatureFlags2
import unnamed.Logger2
import unnamed.StringRes2

/**
 * What the app hands the foundation utilities: its settings flags and handlers (ISettingInjector),
 * read from the app's feature switches and the server's options.
 */
object WeworkServiceInjectObeject {

    private val settingInjector = object : ISettingInjector {
        override fun tencentMeetingEnable(): Boolean = FeatureFlags2.getInstance().tencentMeetingEnable()

        override fun localTencentMeetingEnable(): Boolean = CalendarConfigHelper.getInstance().localTencentMeetingEnable()

        override fun meetingEnabled(): Boolean = FeatureFlags2.getInstance().meetingEnabled()

        override fun isMeetingCalBookEnable(): Boolean =
            CalendarConfigHelper.getInstance().getConfigOptionBooleanValue("meeting_cal_book_enable")

        /** Shows the check's reasons for refusing (a DLPCalendarResult) in the no-permission dialog. */
        override fun handleAddMeetingDLPNoPermissionResult(activity: Activity, dlpResult: ByteArray) {
            val reasons = try {
                CheckDlp.DLPCalendarResult.parseFrom(dlpResult).checkFailMsgs?.map { StringUtil.bytesToString(it) }
            } catch (e: Exception) {
                Logger2.error("WeworkServiceInjectObeject", "handleAddMeetingDLPNoPermissionResult", e)
                null
            }
            DLPNoPermissionDialog.show(activity, WwUtil.getString(StringRes2.dlp_no_permission_title), reasons ?: emptyList())
        }
    }

    @JvmStatic
    fun getISettingInjector(): ISettingInjector = settingInjector
}
