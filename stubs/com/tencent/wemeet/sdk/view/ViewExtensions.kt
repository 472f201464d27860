/*
 * Stand-ins for the meeting engine's view extensions (com.tencent.wemeet.sdk.view, not available),
 * function forms: visibility, margins, dp conversion, layout observers, auto-cancelled jobs.
 */
package com.tencent.wemeet.sdk.view

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.Job

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.getVisible(): Boolean = visibility == View.VISIBLE

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

private fun View.margins(block: ViewGroup.MarginLayoutParams.() -> Unit) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.block()
        layoutParams = it
    }
}

fun View.setMarginStart(px: Int) = margins { marginStart = px }
fun View.setMarginStart(px: Float) = setMarginStart(px.toInt())
fun View.setMarginEnd(px: Int) = margins { marginEnd = px }
fun View.setMarginEnd(px: Float) = setMarginEnd(px.toInt())
fun View.setMarginTop(px: Int) = margins { topMargin = px }
fun View.setMarginTop(px: Float) = setMarginTop(px.toInt())
fun View.setMarginBottom(px: Int) = margins { bottomMargin = px }
fun View.setMarginBottom(px: Float) = setMarginBottom(px.toInt())

/** dp as pixels. */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** dp as pixels, for sizes given as a float. */
fun getPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

/** Runs block after the next layout pass of the view. */
fun View.addViewObserver(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}

/** Cancels the job when the view is detached from its window. */
fun Job.asAutoDisposable(view: View): Job {
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            cancel()
        }
    })
    return this
}
