package com.tencent.wemeet.module.historicalmeetings.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One entry of a past meeting's chat record, two of which the record cell shows under its replay cover
 * (HistoricalChatRecordBinding binds them): the sender's name, then the message on one line.
 */
class ChatRecordItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val msgSenderName = TextView(context).also { addView(it) }

    val msgContent = TextView(context).apply {
        setPadding((8 * resources.displayMetrics.density).toInt(), 0, 0, 0)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        addView(this)
    }
}
