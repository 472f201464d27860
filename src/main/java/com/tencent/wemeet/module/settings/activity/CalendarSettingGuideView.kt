/*
 * Lets the view model drive the calendar setting guide through annotated property setters.
 * initUiData builds, binds and shows the action sheet, dismiss hides it, and requestPermission
 * asks for calendar access. Button taps and permission results go back through viewModel.handle
 * with numeric action ids, the permission result carrying a granted flag. Closing the sheet
 * finishes the host activity, so the sheet's lifetime ends the screen.
 */
package com.tencent.wemeet.module.settings.activity

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.meeting.settings.calendar.CalendarManager
import com.tencent.wemeet.sdk.util.PackageUtil

@WemeetModule(name = "settings")
class CalendarSettingGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs), MVVMView<StatefulViewModel> {

    override val viewModelType: Int
        get() = 411471250

    /**
     * Null until initUiData runs, so dismiss does nothing before then; each initUiData call
     * replaces it with a new sheet.
     */
    var calendarSettingGuideActionSheet: CalendarSettingGuideActionSheet? = null

    @VMProperty(name = 102400)
    fun initUiData(newValue: Variant.Map) {
        calendarSettingGuideActionSheet =
            CalendarSettingGuideActionSheet(this.getActivity(), this)
        calendarSettingGuideActionSheet?.bindContent(newValue) {
            viewModel.handle(
                217677306,
                Variant().asMap()
            )
        }
        calendarSettingGuideActionSheet?.setDismissListener {
            // isFinishing is checked so a dismissal while the activity is already closing does not
            // call finish again.
            if (!this.getActivity().isFinishing) {
                getActivity().finish()
            }
        }
        calendarSettingGuideActionSheet?.show()
    }

    @VMProperty(name = 102402)
    fun dismiss() {
        calendarSettingGuideActionSheet?.dismissIfShowing()
    }

    @VMProperty(name = 102401)
    fun requestPermission() {
        // When permission is already held, the view model gets granted true at once and no prompt
        // appears.
        if (CalendarManager.checkHasCalendarPermission()) {
            viewModel.handle(
                653033432,
                Variant.ofMap().apply {
                    set("granted", true)
                }
            )
            return
        }
        getActivity().let { activity ->
            activity as CalendarSettingGuideActivity
            val appName = PackageUtil.getAppName(activity)
            val rationale = activity.getString(
                R.string.wm_use_calendar_permission_setting_rationale,
                appName
            )
            val rationalePositive =
                activity.getString(R.string.wm_use_calendar_permission_setting)
            // The rationale includes the app name, and the callback sends its result unchanged
            // under the same action id as the early return.
            CalendarManager.requestCalendarPermission(
                activity,
                rationale,
                rationalePositive
            ) { result ->
                viewModel.handle(
                    653033432,
                    Variant.ofMap().apply {
                        set("granted", result)
                    }
                )
            }
        }
    }
}
