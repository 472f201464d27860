/*
 * Stand-ins for the meeting engine's chat message contracts (com.tencent.wemeet.sdk layer, not
 * available): a message body view, the row that holds it (sender header, side, send status, message
 * id), and the image view of an image message that can lay a dark mask over the picture.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.im

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.wemeet.sdk.appcommon.Variant

interface ChatMessageView {
    /** Whether the body shows the message's loading state itself (the row then shows none). */
    fun onHandleMessageStatusLoading(loading: Boolean): Boolean = false

    interface Container {
        fun setHeader(data: Variant.Map)
        fun setAlignment(isSelf: Boolean)
        fun setMessageStatus(isSelf: Boolean, data: Variant.Map)
        fun getMessageId(): String?
    }

    companion object {
        /** A message the user sent: its base info says it comes from self. */
        fun isMessageFromSelf(data: Variant.Map): Boolean = data.getBoolean("ChatMsgBaseInfoFields_kBooleanBaseInfoIsSelf")
    }
}

class ChatMaskImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var maskColor = 0
    private var maskVisible = false

    fun setMaskColor(color: Int) {
        maskColor = color
        invalidate()
    }

    fun setMaskVisible(visible: Boolean) {
        maskVisible = visible
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (maskVisible) canvas.drawColor(maskColor)
    }
}
