/*
 * Hosts the rooms meeting setting screen and layers bottom-sheet pages over it. pushFragment lets
 * the base class handle every route first. For the two function pages it then hides the most
 * recently added sheet and adds a new sheet fragment tagged with the route scheme, so only the
 * newest sheet's dialog is visible. The cast guide and introduce sheets call back into
 * dismissAndRequestFocus and onCastNextClick, which forward to the RoomsMeetingSettingView found
 * by id in the inflated layout. A slide-in transition is set in onCreateSafely and paired with a
 * slide-out in finish.
 */
package com.tencent.wemeet.module.roomsmeeting.activity

import android.os.Bundle
import com.tencent.wemeet.module.roomsmeeting.R
import com.tencent.wemeet.module.roomsmeeting.view.RoomsCastGuideFragment
import com.tencent.wemeet.module.roomsmeeting.view.RoomsMeetingSettingView
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentParams
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.BaseBottomSheetFragment
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.util.KeyboardUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.util.log.logInfo

/**
 * The layout id defaults to the setting layout and getLayoutId returns whatever was passed, so any
 * other layout must still hold roomsMeetingSettingView for the cast callbacks to reach anything.
 */
class RoomsMeetingSettingActivity(
    private val layoutId: Int = R.layout.wm_activity_rooms_meeting_setting
) : BaseActivity(), RoomsCastGuideFragment.CastGuideHost, BaseBottomSheetFragment.Host {

    fun asSettingActivity(): RoomsMeetingSettingActivity {
        return this
    }

    /**
     * Both host interfaces are met by returning this activity, and castActivity is how
     * pushFragment reaches the support fragment manager.
     */
    override fun castActivity(): BaseActivity {
        return asSettingActivity()
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun applyActivitySystemUIStyle() {
        useDefaultBlueStyle(systemUI)
    }

    override fun pushFragment(params: RouterFragmentParams) {
        super.pushFragment(params)

        LoggerHolder.log(6, LogTag.DEFAULT.name, "push ===> ${params.scheme}", null, "unknown_file", "unknown_method", 0)

        // Any other scheme gets no handling beyond super.pushFragment.
        when (params.scheme) {
            "wemeet://page/rooms_function_introduced" -> {
                // The scheme doubles as the fragment tag, so a second push of the same page is
                // found by this tag.
                val fragmentTag = params.scheme
                val fragmentManager = castActivity().supportFragmentManager
                // a sheet with this tag that is still showing is left alone, otherwise it is replaced
                (fragmentManager.findFragmentByTag(fragmentTag) as? BaseBottomSheetFragment)?.dialog?.let {
                    if (it.isShowing) {
                        return
                    } else {
                        it.dismiss()
                    }
                }

                (castActivity().supportFragmentManager.fragments.lastOrNull { it is BaseBottomSheetFragment } as? BottomSheetFragment)
                    ?.dialog?.hide()

                fragmentManager.beginTransaction().apply {
                    // The target class is instantiated reflectively and cast to
                    // BottomSheetFragment, so a target of any other type throws
                    // ClassCastException; the route params become its arguments, which the sheets
                    // read their texts from.
                    val fragment = params.target.fragment.newInstance() as BottomSheetFragment
                    fragment.arguments = params.params
                    // Added without a container id, so the sheet appears only as its dialog.
                    add(fragment, fragmentTag)
                    commitAllowingStateLoss()
                }
            }
            "wemeet://page/rooms_function_guide" -> {
                val fragmentTag = params.scheme
                val fragmentManager = castActivity().supportFragmentManager
                (fragmentManager.findFragmentByTag(fragmentTag) as? BaseBottomSheetFragment)?.dialog?.let {
                    if (it.isShowing) {
                        return
                    } else {
                        it.dismiss()
                    }
                }

                (castActivity().supportFragmentManager.fragments.lastOrNull { it is BaseBottomSheetFragment } as? BottomSheetFragment)
                    ?.dialog?.hide()

                fragmentManager.beginTransaction().apply {
                    val fragment = params.target.fragment.newInstance() as BottomSheetFragment
                    fragment.arguments = params.params
                    add(fragment, fragmentTag)
                    commitAllowingStateLoss()
                }
            }
        }
    }

    override fun onCreateSafely(savedInstanceState: Bundle?) {
        super.onCreateSafely(savedInstanceState)
        window.setBackgroundDrawableResource(R.drawable.day_night_drawable_bg_white_1)
        // Set right after super so the slide-in applies to this activity's entrance.
        overridePendingTransition(R.anim.common_slide_right_in, R.anim.persistent)
    }


    override fun finish() {
        super.finish()
        // Called after super.finish so the slide-out replaces the default closing animation; the
        // soft keyboard is hidden as the screen leaves.
        overridePendingTransition(R.anim.persistent, R.anim.common_slide_right_out)
        KeyboardUtil.hideSoftInput(this)
    }

    fun dismissAndRequestFocus() {
        logInfo("cast dismiss and request focus")
        // If the layout holds no view with this id, findViewById returns null and the call is
        // skipped.
        findViewById<RoomsMeetingSettingView>(R.id.roomsMeetingSettingView)?.onCastGuideDismissed()
    }

    fun onCastNextClick() {
        logInfo("cast next click")
        findViewById<RoomsMeetingSettingView>(R.id.roomsMeetingSettingView)?.onCastNextStep()
    }
}
