/*
 * Inflates a fixed layout into a full-size, vertical, centered panel over a dark background color.
 */
package com.tencent.wework.cloud_live.audience.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import cn.crec.wxwork.R
import unnamed.ResUtil

class LivePauseLayout : LinearLayout {
    constructor(context: Context?) : super(context) { init() }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) { init() }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }

    private fun init() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        inflate(context, R.layout.cloud_live_pause_layout, this)
        setBackgroundColor(ResUtil.getColor(R.color.common_light_black_text_color))
        // Vertical orientation with center gravity stacks the inflated children in the middle of
        // the panel.
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
    }
}
