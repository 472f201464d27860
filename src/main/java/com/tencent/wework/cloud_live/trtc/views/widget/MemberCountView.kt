/*
 * A fixed-width horizontal pill that inflates the member-count layout into itself over a rounded
 * background. All three constructors share init, so the inflated views exist whichever constructor
 * the inflater calls.
 */
package com.tencent.wework.cloud_live.trtc.views.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import cn.crec.wxwork.R
import unnamed.ResUtil

class MemberCountView : LinearLayout {
    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // The width is fixed at dp2px(112f) whatever the content, and the height matches the
        // parent. The 20dp side padding leaves the children the inner width that remains.
        layoutParams = LayoutParams(ResUtil.dp2px(112f), LayoutParams.MATCH_PARENT)
        orientation = HORIZONTAL
        background = ResUtil.getDrawable(R.drawable.live_room_big_circle_bg)
        setPadding(ResUtil.dp2px(20f), ResUtil.dp2px(0f), ResUtil.dp2px(20f), ResUtil.dp2px(0f))
        inflate(context, R.layout.view_member_count, this)
    }

}
