/*
 * Stand-in for the meeting engine's clickable text spans (com.tencent.wemeet.sdk layer, not
 * available): a span that runs its action on a tap, in the given colour, no oftener than the
 * click interval.
 */
package com.tencent.wemeet.sdk.uikit.util

import android.content.Context
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class WmClickableSpan(
    context: Context?,
    private val color: Int = 0,
    private val clickInterval: Int = 0,
    private val onClick: (View) -> Unit
) : ClickableSpan() {
    private var lastClick = 0L

    override fun onClick(widget: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < clickInterval) return
        lastClick = now
        onClick.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        if (color != 0) ds.color = color
        ds.isUnderlineText = false
    }
}

object WmSpan {
    /** The text with a clickable span over start until end. */
    fun clickableSpan(
        context: Context, text: CharSequence, start: Int, end: Int, color: Int = 0,
        clickInterval: Int = 0, click: (View) -> Unit = {}
    ): SpannableString = SpannableString(text).apply {
        setSpan(WmClickableSpan(context, color, clickInterval, click), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** As clickableSpan, but a range outside the text leaves the text plain. */
    fun clickableSpanSafety(context: Context, text: CharSequence, start: Int, end: Int, color: Int = 0): CharSequence =
        if (start in 0..end && end <= text.length) clickableSpan(context, text, start, end, color) else text
}
