package com.tencent.wemeet.module.video.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The two members' videos, one big and one small, in InMeetingTwoMemberLayout.
 */
class InMeetingVideosSpeakerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
