/*
 * Hosts the in-meeting translator setting view in a bottom sheet whose height is a fixed base plus
 * an extra amount that the view reports. The close button and the view's exit callback both close
 * the sheet. In portrait, each height report resizes the sheet at once.
 */
package com.tencent.wemeet.module.siminterpret.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.tencent.wemeet.module.siminterpret.view.InMeetingTranslatorSettingView
import com.tencent.wemeet.sdk.base.widget.bottomsheet.PanelStackBottomSheetFragment
import com.tencent.wemeet.sdk.view.getDp
import unnamed.LayoutIds
import unnamed.ViewIds

class SimultaneousTranslatorSettingFragment : PanelStackBottomSheetFragment() {

    override fun getLayoutId() = LayoutIds.translatorSettingPanel

    /**
     * Adds the reported value to 360 dp as it is. With no report yet, the height is exactly 360
     * dp.
     */
    override fun getCustomHeight(): Int = baseHeight + extraHeight

    /**
     * Stays 0 until the setting view reports a height.
     */
    private var extraHeight = 0
    private val baseHeight = 360.getDp()

    override fun isTopBarIndicatorVisible() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(ViewIds.closeButton).setOnClickListener {
            dismissWithCloseButton()
        }
        val settingFragment = view.findViewById<InMeetingTranslatorSettingView>(ViewIds.translatorSettingView)
        settingFragment.setExitCallback {
            dismiss()
        }
        // Only portrait layouts resize the sheet to the new content height
        settingFragment.setUpdateHeightCallback {
            // Stored in any orientation, so later reads of customHeight include it even when no
            // resize happens now.
            extraHeight = it
            if (settingFragment.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                updateBottomSheetHeight(customHeight)
            }
        }
    }
}
