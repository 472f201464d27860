/*
 * A chat record screen built on BaseActivity. It supplies its layout and a blue system UI style,
 * and gives its header a white back icon and title. It also hosts bottom sheet fragments, whose
 * detach it only logs.
 */
package com.tencent.wemeet.module.chat.activity

import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.BaseBottomSheetFragment
import com.tencent.wemeet.sdk.base.widget.HeaderView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wework.common.utils.WwUtil
import unnamed.ColorResolver

/**
 * Because the layout parameter has a default, Kotlin also emits the no-argument constructor that
 * the system uses to create the activity.
 */
class ChatRecordActivity(private val layoutId: Int = R.layout.wm_activity_chat_record) :
    BaseActivity(),
    BaseBottomSheetFragment.Host {

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun applyActivitySystemUIStyle() {
        systemUI.useDefaultBlueStyle()
    }

    override fun castActivity(): BaseActivity {
        return self()
    }

    override fun initView() {
        super.initView()

        // If tinting returns null the header keeps its existing left image; the title colour is
        // set either way.
        WwUtil
            .getTintedDrawable(R.drawable.wm_top_bar_back_normal, WwUtil.getColor(R.color.day_night_color_base_white_100))?.let {
                findViewById<HeaderView>(R.id.headerView)?.setLeftImage(it)
            }
        findViewById<HeaderView>(R.id.headerView)?.setMiddleTextColor(
            ColorResolver.getColor(this, R.color.day_night_color_base_white_100)
        )
    }

    override fun onBottomSheetFragmentDetach() {
        LoggerHolder.log(6, LogTag.DEFAULT.name, "onBottomSheetFragmentDetach", null,
            "unknown_file", "unknown_method", 0)
    }

    private fun self() = this
}
