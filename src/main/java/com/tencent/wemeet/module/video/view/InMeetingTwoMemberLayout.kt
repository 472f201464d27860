package com.tencent.wemeet.module.video.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The in-meeting layout for two members: their big-and-small video view (InMeetingTwoMemberBinding binds it).
 */
class InMeetingTwoMemberLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
