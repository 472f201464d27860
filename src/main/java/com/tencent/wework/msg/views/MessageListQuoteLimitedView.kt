/*
 * Small badge view: a frame with a tag background and an icon centred at 10dp by 10dp. The
 * JvmOverloads constructor also allows it to be created in code without attributes.
 */
package com.tencent.wework.msg.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.tencent.wework.common.utils.WwUtil
import kotlin.jvm.JvmOverloads
import unnamed.DrawableIds

class MessageListQuoteLimitedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        this.setBackgroundResource(DrawableIds.approval_tag_bg)
        // Converts 10dp to pixels for each side, so the icon stays the same physical size on any
        // screen density.
        val layoutParams = FrameLayout.LayoutParams(WwUtil.dp2px(10F), WwUtil.dp2px(10F))
        layoutParams.gravity = Gravity.CENTER
        addView(ImageView(context).apply {
            this.setImageResource(DrawableIds.approval_manage_add)
        }, layoutParams)
    }

}
