/*
 * Wraps a centered action sheet whose content view is inflated and bound at construction, then
 * filled by bindContent from a Variant map. Callers construct it, bind content and a dismiss
 * listener, then call show. Both show and dismissIfShowing check isShowing first, so repeated
 * calls do not animate again.
 */
package com.tencent.wemeet.module.settings.activity

import android.app.Activity
import android.view.View
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetHolder
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetInterface
import unnamed.WmCalendarSettingGuideActionSheetViewBinding

/**
 * 日历设置引导弹窗
 */
class CalendarSettingGuideActionSheet(
    context: Activity,
    view: MVVMView<StatefulViewModel>,
) {
    /**
     * Construction throws NullPointerException if ActionSheetHolder.getCenter returns null for
     * this view.
     */
    @JvmField
    val actionSheet: ActionSheetInterface = ActionSheetHolder.getCenter(view, false)!!
    @JvmField
    val binding: WmCalendarSettingGuideActionSheetViewBinding

    init {
        val centerContentView =
            View.inflate(context, R.layout.wm_calendar_setting_guide_action_sheet_view, null)
        binding = WmCalendarSettingGuideActionSheetViewBinding.bind(centerContentView)
        // The same inflated view backs both binding and sheet, so text set through binding appears
        // in the sheet.
        actionSheet.setActionContentView(centerContentView, true, false)
    }

    fun dismissIfShowing() {
        if (isShowing()) {
            actionSheet.dismissAnimated()
        }
    }

    fun isShowing(): Boolean {
        return actionSheet.isShowing()
    }

    /**
     * The setting button only runs the callback and leaves dismissal to the caller, while the
     * close button dismisses the sheet itself.
     */
    fun bindContent(variant: Variant.Map, onGoToSettingClick: () -> Unit) {
        val title = variant.getString("title_desc")
        val content = variant.getString("content_desc")
        val actionText = variant.getString("button_desc")

        binding.titleText.text = title
        binding.contentText.text = content
        binding.settingButton.text = actionText

        binding.settingButton.setOnClickListener { onGoToSettingClick() }
        binding.closeButton.setOnClickListener { actionSheet.dismissAnimated() }
    }

    fun setDismissListener(onDismissListener: () -> Unit) {
        actionSheet.setOnDialogDismissListener { onDismissListener() }
    }

    fun show() {
        if (!isShowing()) {
            actionSheet.showAnimated()
        }
    }
}
