/*
 * Stand-in for the meeting engine's search hit list (com.tencent.wemeet.sdk layer, not available):
 * one row a hit (its nickname); subclasses are told of a tapped hit.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.sdk.appcommon.Variant

open class SearchListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /** Shows the hits, replacing those shown before. */
    open fun setSearchList(list: Variant.List) {
        removeAllViews()
        list.forEach { hit ->
            val map = hit.asMap()
            addView(TextView(context).apply {
                text = map.getString("nickname")
                val pad = (12 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                setOnClickListener { onItemClick(map) }
            })
        }
    }

    protected open fun onItemClick(item: Variant.Map) {}
}
