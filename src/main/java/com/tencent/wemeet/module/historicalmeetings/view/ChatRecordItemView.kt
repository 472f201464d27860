package com.tencent.wemeet.module.historicalmeetings.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * One entry of a past meeting's chat record, two of which the record cell shows under its replay cover
 * (HistoricalChatRecordBinding binds them).
 */
class ChatRecordItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
