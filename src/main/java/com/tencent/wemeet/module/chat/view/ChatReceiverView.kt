/* The in-meeting chat's "send to" bar: white "send to" text on the dark panel, with the corner tip. */
package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.base.ChatReceiverViewBase

class ChatReceiverView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null) : ChatReceiverViewBase(ctx, attrs) {
    override val sendToTextColor: Int = R.color.final_color_base_white_100

    override fun shouldShowCornerTip(): Boolean = true
}
