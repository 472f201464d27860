/* Stand-in for the meeting engine's pull-up-to-load layout (com.tencent.wemeet.sdk layer, not available):
 * once its content can't scroll further down, pulling up past the pull distance shows the spinner at the
 * bottom and calls the refresh listener; the spinner runs until isRefreshing is set back to false. */
package com.tencent.wemeet.sdk.meeting.premeeting.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

open class SwipeUpRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface OnRefreshListener {
        fun onRefresh()
    }

    val progressDrawable = CircularProgressDrawable(context)
    val circleView: View = ImageView(context).apply {
        setImageDrawable(progressDrawable)
        visibility = View.GONE
    }
    private var listener: OnRefreshListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var distanceToPull = touchSlop * 4
    private var downY = 0f
    private var pulling = false

    var isRefreshing = false
        set(value) {
            field = value
            circleView.visibility = if (value) View.VISIBLE else View.GONE
            if (value) circleView.bringToFront()
            if (value) progressDrawable.start() else progressDrawable.stop()
        }

    init {
        val size = (40 * resources.displayMetrics.density).toInt()
        addView(circleView, LayoutParams(size, size, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
    }

    /** Whether the content can still scroll downward; the pull only starts once it can't. */
    open fun canChildScrollDown(): Boolean = false

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        this.listener = listener
    }

    fun setColorSchemeColors(vararg colors: Int) = progressDrawable.setColorSchemeColors(*colors)

    fun setCenterRadius(radius: Float) {
        progressDrawable.centerRadius = radius
    }

    fun setDistanceToPullCircleUp(distance: Int) {
        distanceToPull = distance
    }

    /** Where the spinner stops, as an offset from the bottom edge. */
    fun setProgressViewEndTarget(scale: Boolean, end: Int) {
        circleView.translationY = end.toFloat()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downY = ev.y; pulling = false }
            MotionEvent.ACTION_MOVE -> if (isEnabled && !isRefreshing && !canChildScrollDown() &&
                downY - ev.y > touchSlop) pulling = true
        }
        return pulling
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!pulling) return super.onTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            pulling = false
            if (ev.actionMasked == MotionEvent.ACTION_UP && downY - ev.y >= distanceToPull) {
                isRefreshing = true
                listener?.onRefresh()
            }
        }
        return true
    }
}
