/*
 * A list of chat bullets over the meeting: each message map becomes a row (sender and content, as
 * bindContent lays them out), a new one scrolls the list to its end, and an update replaces the
 * row of the message with the same msg_id. Taps and long presses on a row go to the listener; where the whole chat
 * may be shown, a tap also asks it to open the chat at that message.
 */
package com.tencent.wemeet.module.chat.view.bullet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.appcommon.Variant

class BulletRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs), BulletListInterface {

    private val messages = Variant.newList()
    private val speedLayoutManager = SpecificSpeedLayoutManager(context)
    private var listener: BulletListInterface.BulletCallback? = null
    private var scrollEnabled = true
    private var speedFixed = false
    /** Whether a tapped row may open the whole chat at that message. */
    private var canShowAllMessage = false

    init {
        layoutManager = speedLayoutManager
        adapter = BulletAdapter()
    }

    fun setListener(listener: BulletListInterface.BulletCallback?) {
        this.listener = listener
    }

    override fun showBullet(param: Variant.Map) {
        messages.add(param)
        val last = messages.size() - 1
        adapter?.notifyItemInserted(last)
        speedLayoutManager.smoothScrollWithSpeed(this, last, if (speedFixed) FIXED_MS_PER_INCH else MS_PER_INCH)
    }

    override fun updateBullet(param: Variant.Map) {
        val msgId = param.getLong("msg_id")
        for (i in 0 until messages.size()) {
            if (messages[i].asMap().getLong("msg_id") == msgId) {
                messages[i].asMap().putAll(param)
                adapter?.notifyItemChanged(i)
                return
            }
        }
    }

    fun setCanShowAllMessage(canShow: Boolean) {
        canShowAllMessage = canShow
    }

    fun scrollToEnd() {
        if (messages.size() > 0) scrollToPosition(messages.size() - 1)
    }

    override fun setBulletTextColor(tvText: TextView, start: Int, end: Int, color: Int) {
        setColorSpan(tvText, start, end, color)
    }

    override fun getMsgList(): Variant.List = messages

    override fun getMarginStart(): Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0

    override fun setSpeedFixed(fixed: Boolean) {
        speedFixed = fixed
    }

    override fun setScrollEnabled(enable: Boolean) {
        scrollEnabled = enable
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = scrollEnabled && super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent): Boolean = scrollEnabled && super.onTouchEvent(e)

    private inner class BulletAdapter : Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val row = LayoutInflater.from(parent.context).inflate(R.layout.wm_bullet_item_text, parent, false)
            return object : ViewHolder(row) {}
        }

        override fun getItemCount(): Int = messages.size()

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val msg = messages[position].asMap()
            bindContent(holder.itemView, msg)
            holder.itemView.setOnClickListener {
                listener?.onContentClick(it, msg)
                if (canShowAllMessage) listener?.onDelayChanged(msg.getLong("msg_id"))
            }
            holder.itemView.setOnLongClickListener {
                listener?.onLongClick(it, msg)
                listener != null
            }
        }
    }

    private companion object {
        /** How fast the list scrolls to a new bullet: normally, and when its speed is fixed (full height). */
        const val MS_PER_INCH = 100f
        const val FIXED_MS_PER_INCH = 50f
    }
}
