package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchListView

/** The private-chat picker's list of search hits: a tapped hit goes to the listener set on it. */
class PrivateSearchListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SearchListView(context, attrs) {

    private var listener: ((Variant.Map) -> Unit)? = null

    fun setItemOnClickListener(listener: (Variant.Map) -> Unit) {
        this.listener = listener
    }

    override fun onItemClick(item: Variant.Map) {
        listener?.invoke(item)
    }
}
