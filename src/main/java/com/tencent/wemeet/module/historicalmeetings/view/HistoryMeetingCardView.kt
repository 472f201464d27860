package com.tencent.wemeet.module.historicalmeetings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import unnamed.HistoryMeetingCardBinding

/** The card of one past meeting in the history list (HistoryItemBinding's historyCardView); its rows come from [binding]. */
class HistoryMeetingCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    val binding = HistoryMeetingCardBinding.inflate(LayoutInflater.from(context), this)
}
