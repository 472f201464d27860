/*
 * Stand-in for the meeting engine's arrow tip bubble (com.tencent.wemeet.sdk.meeting.inmeeting.bubble,
 * not available): a popup of the given layout, its first TextView holding the tip, shown above or
 * below the view it points at (by the gravity given), and closed by a tap, dismiss or the timeout.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.bubble

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

class ArrowTipsBubbleToolbar(
    context: Context,
    private val gravity: Int,
    layoutRes: Int,
    outsideTouchable: Boolean
) {
    private val content: View = LayoutInflater.from(context).inflate(layoutRes, null, false)
    private val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    private val handler = Handler(Looper.getMainLooper())
    private var timeout = 0
    private var margins = IntArray(4)
    private var onDismiss: (() -> Unit)? = null

    init {
        popup.isOutsideTouchable = outsideTouchable
        popup.setOnDismissListener {
            handler.removeCallbacksAndMessages(null)
            onDismiss?.invoke()
        }
    }

    private fun firstText(view: View): TextView? = when (view) {
        is TextView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { firstText(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    fun setText(text: CharSequence) {
        firstText(content)?.text = text
    }

    /** Milliseconds the bubble stays up once shown; 0 or less keeps it until dismissed. */
    fun setAutoDismissTimeout(millis: Int) {
        timeout = millis
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismiss = listener
    }

    fun setOnClickListener(listener: () -> Unit) {
        content.setOnClickListener { listener() }
    }

    fun setWindowMargin(left: Int, top: Int, right: Int, bottom: Int) {
        margins = intArrayOf(left, top, right, bottom)
    }

    val isShowing: Boolean get() = popup.isShowing

    fun show(anchor: View) {
        if (anchor.windowToken == null) return
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val y = if (gravity == Gravity.TOP) -(anchor.height + content.measuredHeight) - margins[3] + margins[1] else margins[1]
        popup.showAsDropDown(anchor, margins[0] - margins[2], y)
        if (timeout > 0) handler.postDelayed({ dismiss() }, timeout.toLong())
    }

    fun dismiss() {
        if (popup.isShowing) popup.dismiss()
    }
}
