/*
 * Shows a placeholder conference sign-in screen hosted by BaseContentActivity. start builds the
 * host intent from this fragment's class name. initView then adds a slide-up entrance, a white
 * status bar and background, an empty-state stub with icon, title and subtitle, and a top bar with
 * cancel and title buttons. finish plays the matching slide-down exit.
 */
package com.tencent.wework.meeting.tencent_meeting.controller

import android.content.Context

import com.tencent.wework.common.controller.BaseFragment
import com.tencent.wework.common.controller.SuperActivity
import com.tencent.wework.common.list.BaseContentActivity
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.EmptyViewStub
import com.tencent.wework.meeting.R

import kotlin.jvm.JvmStatic

/**
 * 会务签到fragment
 */
class MeetingWebinarSignFragment : BaseFragment() {

    companion object {
        /**
         * JvmStatic lets Java callers invoke start on the class directly. No fragment instance is
         * needed, because the host activity builds the fragment from its class name.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = BaseContentActivity.createIntent(
                context,
                MeetingWebinarSignFragment::class.java.name
            )
            WwUtil.startActivity(context, intent)
        }
    }

    override fun initView() {
        super.initView()
        // The new screen slides in from the bottom while the persistent animation holds the screen
        // underneath.
        overridePendingTransition(R.anim.common_slide_bottom_in, R.anim.persistent)
        (activity as? SuperActivity)?.adjustSystemStatusBar(
            null,
            WwUtil.getColor(R.color.day_night_color_bg_white_mobile_0),
            true
        )

        getContentView().setBackgroundResource(R.color.day_night_color_bg_white_mobile_0)

        val emptyViewStub = getContentView()?.findViewById<EmptyViewStub>(R.id.empty_view)
        // Each apply returns the stub, so with the safe calls every step runs only when empty_view
        // is non-null, and all are skipped otherwise.
        emptyViewStub?.apply {
            setStyle(EmptyViewStub.STYLE_EMPTY)
        }?.apply {
            show()
        }?.apply {
            setImageResource(
                EmptyViewStub.ID_ICON,
                R.drawable.todo_empty_list_not_first
            )
        }?.apply {
            setText(
                EmptyViewStub.ID_TITLE,
                WwUtil.getString(R.string.tencent_meeting_webinar_sign_content_title)
            )
        }?.apply {
            setText(
                EmptyViewStub.ID_SUBTITLE,
                WwUtil.getString(R.string.tencent_meeting_webinar_sign_content_subtitle)
            )
        }

        topBar.run {
            setBarStyle(2)
            setButton(1, 0, WwUtil.getString(R.string.common_cancel))
            setButton(
                80,
                0,
                WwUtil.getString(R.string.tencent_meeting_webinar_sign_title)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun baseContentLayout(): Int {
        // BaseFragment inflates this layout, which supplies the empty_view and topBar references
        // used in initView.
        return R.layout.meeting_webinar_sign_layout
    }

    override fun finish() {
        super.finish()
        // The exit animation reverses the entrance: the screen underneath stays put while this one
        // slides out downward.
        overridePendingTransition(R.anim.persistent, R.anim.common_slide_bottom_out)
    }
}
