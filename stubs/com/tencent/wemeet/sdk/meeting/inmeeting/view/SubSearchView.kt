/*
 * Stand-in for the meeting engine's member sub-search page (com.tencent.wemeet.sdk layer, not
 * available): a back button, a search input holding the key it was opened with, a cancel button,
 * and the hits of the sections it was opened for (a waiting member's tap is reported).
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.sdk.appcommon.Variant

class SubSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface Callback {
        fun cancel()
        fun onBack(newSearchKey: String)
        fun onSubSearchKey(newSearchKey: String)
        fun waitingRoomAllow(item: Variant.Map)
        fun waitingRoomClick(item: Variant.Map)
        fun waitingRoomRemove(item: Variant.Map)
    }

    private var callback: Callback? = null
    private var attached = false
    private var participants = false
    private var waitingRoom = false
    private val input = EditText(context)
    private val hits = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        val bar = LinearLayout(context)
        bar.addView(Button(context).apply { text = "<"; setOnClickListener { callback?.onBack(input.text.toString()) } })
        bar.addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(Button(context).apply { text = context.getString(android.R.string.cancel); setOnClickListener { callback?.cancel() } })
        addView(bar)
        addView(hits)
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (attached) callback?.onSubSearchKey(s.toString())
            }
        })
    }

    fun setCallBack(callback: Callback) {
        this.callback = callback
    }

    /** Reports key changes from now on. */
    fun attach() {
        attached = true
    }

    fun detach() {
        attached = false
    }

    /** Opens for the sections asked for, with the main search's key. */
    fun setArguments(isParticipantsRequired: Boolean, isWaitingRoomRequired: Boolean, isWeWorkInviteRequired: Boolean, searchKey: String) {
        participants = isParticipantsRequired
        waitingRoom = isWaitingRoomRequired
        val wasAttached = attached
        attached = false
        input.setText(searchKey)
        attached = wasAttached
    }

    /** Shows the hits of the sections this page was opened for. */
    fun handleSearchResult(data: Variant.Map) {
        hits.removeAllViews()
        if (participants) data.getMap("in_meeting_search_info").getList("search_list").forEach { addHit(it.asMap(), false) }
        if (waitingRoom) data.getMap("waiting_member_search_info").getList("search_list").forEach { addHit(it.asMap(), true) }
    }

    private fun addHit(item: Variant.Map, waiting: Boolean) {
        hits.addView(TextView(context).apply {
            text = item.getString("nickname")
            val pad = (12 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            if (waiting) setOnClickListener { callback?.waitingRoomClick(item) }
        })
    }
}
