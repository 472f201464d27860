/*
 * Bottom sheet that shows the cast guide's title and step texts, taken from the arguments bundle
 * that the setting activity copies from the route params. The sheet dims the background by half
 * and has a fixed height from a dimension resource, and tapping outside cancels it. Its single
 * button dismisses the sheet and, when the host is the setting activity, asks it to restore focus
 * on the setting view.
 */
package com.tencent.wemeet.module.roomsmeeting.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tencent.wemeet.module.roomsmeeting.R
import com.tencent.wemeet.module.roomsmeeting.activity.RoomsMeetingSettingActivity
import com.tencent.wemeet.sdk.base.BaseBottomSheetFragment
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.util.DimenUtil
import com.tencent.wemeet.sdk.util.log.logInfo

class RoomsCastGuideFragment : BottomSheetFragment() {

    /**
     * Marker for hosts of this sheet; it adds nothing to BaseBottomSheetFragment.Host, and the
     * setting activity implements it.
     */
    interface CastGuideHost : BaseBottomSheetFragment.Host

    companion object {
        /**
         * Dismisses with state loss allowed, so a tap arriving after state is saved does not
         * throw; a host of any other type only sees the sheet close.
         */
        fun onKnowClicked(fragment: RoomsCastGuideFragment, activity: FragmentActivity?, @Suppress("UNUSED_PARAMETER") it: View) {
            fragment.dismissAllowingStateLoss()

            val settingActivity = (activity as? RoomsMeetingSettingActivity)
            settingActivity?.dismissAndRequestFocus()
        }
    }

    val argumentsBundle: Bundle?
        get() = arguments

    override fun dimAmount(): Float {
        return 0.5f
    }

    override fun getCustomHeight(): Int {
        return resources.getDimensionPixelSize(R.dimen.wm_home_cast_fragment_height)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.wm_fragment_rooms_cast_guide, container, true)
    }

    override fun initView() {
        super.initView()
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logInfo("init")
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The activity is read once here and captured by the click listener below, rather than
        // looked up at click time.
        val activity = activity
        // Without arguments the layout's default texts remain and the height is not updated, but
        // the button is still wired.
        argumentsBundle?.let {
            updateBottomSheetHeight(getCustomHeight())
            view.findViewById<TextView>(R.id.titleDes).text = it.getString("InputRoomsCodeFunctionGuideInfoFields_kStringMainTitle")
            view.findViewById<TextView>(R.id.tvRoomsGuideSubTitleFirst).text = it.getString("InputRoomsCodeFunctionGuideInfoFields_kStringStepOneTitle")
            view.findViewById<TextView>(R.id.tvRoomsGuideSubTitleSecond).text = it.getString("InputRoomsCodeFunctionGuideInfoFields_kStringStepTwoTitle")
            view.findViewById<TextView>(R.id.tvImageText).text = it.getString("InputRoomsCodeFunctionGuideInfoFields_kStringSubTitle")
            view.findViewById<TextView>(R.id.btvKnow).text = it.getString("InputRoomsCodeFunctionGuideInfoFields_kStringKnowTitle")
        }
        view.findViewById<TextView>(R.id.btvKnow).setOnClickListener { onKnowClicked(this, activity, it) }
        super.onViewCreated(view, savedInstanceState)
    }
}
