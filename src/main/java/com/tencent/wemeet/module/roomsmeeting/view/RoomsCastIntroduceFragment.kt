/*
 * Bottom sheet introducing the cast feature, with a skip button and a next button whose texts come
 * from the arguments bundle. Unlike the guide sheet, it cannot be cancelled by tapping outside, so
 * one of the two buttons has to close it. Skip closes the sheet and asks the setting activity to
 * restore focus. Next first asks the activity to move to the next cast step and then closes the
 * sheet.
 */
package com.tencent.wemeet.module.roomsmeeting.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.tencent.wemeet.module.roomsmeeting.R
import com.tencent.wemeet.module.roomsmeeting.activity.RoomsMeetingSettingActivity
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.util.DimenUtil
import com.tencent.wemeet.sdk.util.log.logInfo

class RoomsCastIntroduceFragment : BottomSheetFragment() {
    
    companion object {
        fun onJumpClicked(fragment: RoomsCastIntroduceFragment, @Suppress("UNUSED_PARAMETER") it: View) {
            // Dismisses before notifying the activity; when the host is not the setting activity,
            // only the dismissal happens.
            fragment.dismissAllowingStateLoss()

            val settingActivity = (fragment.activity as? RoomsMeetingSettingActivity)
            settingActivity?.dismissAndRequestFocus()
        }

        /**
         * When the host is not the setting activity, the next button does nothing and the sheet
         * stays open; otherwise the activity is notified before dismissal, while the fragment is
         * still attached.
         */
        fun onNextClicked(fragment: RoomsCastIntroduceFragment, @Suppress("UNUSED_PARAMETER") it: View) {
            val settingActivity = (fragment.activity as? RoomsMeetingSettingActivity)
            if (settingActivity != null) {
                settingActivity.onCastNextClick()

                fragment.dismissAllowingStateLoss()
            }
        }
    }

    val argumentsBundle: Bundle?
        get() = arguments

    override fun dimAmount(): Float {
        return 0.5f
    }

    override fun getCustomHeight(): Int {
        return DimenUtil.dp2px(R.dimen.wm_home_cast_fragment_height)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.wm_fragment_rooms_cast_introduce, container, true)
    }

    override fun initView() {
        super.initView()
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logInfo("init")
        super.onCreate(savedInstanceState)
    }

    /**
     * Texts and height are set only when arguments exist; the two listeners below are attached in
     * either case.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        argumentsBundle?.let {
            updateBottomSheetHeight(getCustomHeight())
            // 更新文案
            val titleDesNew = view.findViewById<TextView>(R.id.titleDesNew)
            titleDesNew.text = it.getString("InputRoomsCodeNewGuideTipsFields_kStringMainTitle")

            val tvImageTextNew = view.findViewById<TextView>(R.id.tvImageTextNew)
            tvImageTextNew.text = it.getString("InputRoomsCodeNewGuideTipsFields_kStringSubTitle")

            val tvJump = view.findViewById<Button>(R.id.btvJump)
            tvJump.text = it.getString("InputRoomsCodeNewGuideTipsFields_kStringJumpButtonTitle")

            val tvNext = view.findViewById<Button>(R.id.btvNext)
            tvNext.text = it.getString("InputRoomsCodeNewGuideTipsFields_kStringNextButtonTitle")
        }

        view.findViewById<Button>(R.id.btvJump).setOnClickListener { onJumpClicked(this, it) }
        view.findViewById<Button>(R.id.btvNext).setOnClickListener { onNextClicked(this, it) }
        super.onViewCreated(view, savedInstanceState)
    }
}
