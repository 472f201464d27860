/* Stand-in for the meeting engine's swipe-to-delete list (com.tencent.wemeet.sdk layer, not available): a vertical
 * list whose rows, while dragging is enabled, slide left by a horizontal drag to show the delete view beneath them;
 * a row's slide width is its tag under key -3, and its top child (the last one) is what slides. */
package com.tencent.wemeet.sdk.base.widget.list

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SwipeDeleteRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var dragEnable = true
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startOffset = 0f
    private var row: View? = null
    private var opened: View? = null
    private var dragging = false

    init {
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
        // a reused row starts closed
        addRecyclerListener { holder ->
            slider(holder.itemView)?.translationX = 0f
            if (opened == holder.itemView) opened = null
        }
    }

    fun setDragEnable(enable: Boolean) {
        dragEnable = enable
        if (!enable) close()
    }

    private fun slider(row: View?): View? = (row as? ViewGroup)?.let { if (it.childCount > 0) it.getChildAt(it.childCount - 1) else null }

    private fun close() {
        slider(opened)?.translationX = 0f
        opened = null
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x; downY = e.y; dragging = false
                row = findChildViewUnder(e.x, e.y)
                if (opened != null && opened != row) close()
                startOffset = slider(row)?.translationX ?: 0f
            }
            MotionEvent.ACTION_MOVE -> if (dragEnable && row != null && abs(e.x - downX) > touchSlop &&
                abs(e.x - downX) > abs(e.y - downY)) dragging = true
        }
        return dragging || super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (!dragging) return super.onTouchEvent(e)
        val width = (row?.getTag(-3) as? Int ?: 0).toFloat()
        val slider = slider(row)
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> slider?.translationX = (startOffset + e.x - downX).coerceIn(-width, 0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                val open = slider != null && slider.translationX < -width / 2
                slider?.translationX = if (open) -width else 0f
                opened = if (open) row else null
            }
        }
        return true
    }
}
