package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.module.chat.R

/** A row of the quick reply emoji; a tap tells the listener the emoji's position. */
class EmojiListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnEmojiClickListener {
        fun onEmojiClick(position: Int)
    }

    private var listener: OnEmojiClickListener? = null

    init {
        val padding = (8 * resources.displayMetrics.density).toInt()
        resources.getStringArray(R.array.wm_quick_reply_emoji).forEachIndexed { position, emoji ->
            addView(TextView(context).apply {
                text = emoji
                textSize = 24f
                setPadding(padding, padding, padding, padding)
                setOnClickListener { listener?.onEmojiClick(position) }
            })
        }
    }

    fun setOnEmojiClickListener(listener: OnEmojiClickListener?) {
        this.listener = listener
    }
}
