package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The webinar's row of member controls (MeetingControlBinding binds it with the host controls).
 */
class MeetingMemberControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
