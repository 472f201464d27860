/*
 * A request that shows the loaded emoji in an MMEmojiView: the view keeps the emoji's size as its
 * least size once it is known, and shows the picture when it comes; a load that brings no picture
 * goes to the fail callback.
 */
package com.tencent.mm.emoji.loader.request

import android.graphics.drawable.Drawable
import android.view.View
import com.tencent.mm.emoji.loader.EmojiLoadTask
import com.tencent.mm.pluginsdk.ui.emoji.MMEmojiView

class EmojiViewRequest(
    task: EmojiLoadTask,
    private val emojiView: MMEmojiView,
    private val failCallback: ((Boolean) -> Unit)?
) : Request(task) {

    override fun onSize(width: Int, height: Int) {
        emojiView.minimumWidth = width
        emojiView.minimumHeight = height
    }

    override fun onLoad(success: Boolean, drawable: Drawable?) {
        if (success && drawable != null) {
            emojiView.setImageDrawable(drawable)
            emojiView.visibility = View.VISIBLE
        } else {
            failCallback?.invoke(false)
        }
    }
}
