/*
 * Incoming cloud-disk image preview row that uses the emoji bubble style and reports type 307.
 */
package com.tencent.wework.msg.views

import android.content.Context

class MessageListQyDiskImageFilePreviewIncomingItemView(context: Context) : MessageListQyDiskFilePreviewItemView(context) {

    override fun getBubbleStyle(): Int {
        return MessageListBaseItemView.bubbleStyles.EMOJI_STYLE
    }

    override fun getType(): Int {
        return 307
    }
}
