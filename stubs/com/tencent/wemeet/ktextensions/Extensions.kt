/*
 * Stand-ins for the meeting engine's Kotlin extensions (com.tencent.wemeet.ktextensions, not
 * available): throttled clicks, colours and drawables, margins, soft-keyboard and status-bar helpers.
 */
package com.tencent.wemeet.ktextensions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.WeakHashMap

private fun throttled(interval: Int, block: (View) -> Unit): View.OnClickListener {
    var last = 0L
    return View.OnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            block(v)
        }
    }
}

/** Clicks closer together than interval milliseconds are dropped. */
fun View.setOnThrottleClickListener(interval: Int = 500, listener: (View) -> Unit) =
    setOnClickListener(throttled(interval, listener))

fun View.setOnThrottleClickListener(listener: View.OnClickListener, interval: Int = 500) =
    setOnClickListener(throttled(interval) { listener.onClick(it) })

fun View.setOnThrottleClickListener(interval: Int, listener: View.OnClickListener) =
    setOnClickListener(throttled(interval) { listener.onClick(it) })

/** Where the view's top left corner is in its window. */
fun View.getLocationInWindow(): Point {
    val loc = IntArray(2)
    getLocationInWindow(loc)
    return Point(loc[0], loc[1])
}

fun View.getColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun View.getDrawable(drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

fun Context.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** "#AARRGGBB" or "#RRGGBB" as a colour; anything else is transparent. */
fun String?.toColorOrDefault(default: Int = Color.TRANSPARENT): Int =
    try {
        if (this.isNullOrEmpty()) default else Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        default
    }

fun View.isPortrait(): Boolean = resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

val View.marginParams: ViewGroup.MarginLayoutParams?
    @JvmName("marginParamsOf") get() = layoutParams as? ViewGroup.MarginLayoutParams

fun View.getMarginParams(): ViewGroup.MarginLayoutParams? = layoutParams as? ViewGroup.MarginLayoutParams

/** Places the view, with its bottom margin, so that it ends at bottom; returns where its top margin starts. */
fun View.offsetToAbove(bottom: Int): Int {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams
    val newBottom = bottom - (lp?.bottomMargin ?: 0)
    offsetTopAndBottom(newBottom - this.bottom)
    return newBottom - height - (lp?.topMargin ?: 0)
}

/** Places the view, with its top margin, so that it starts at top; returns where its bottom margin ends. */
fun View.offsetToBelow(top: Int): Int {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams
    val newTop = top + (lp?.topMargin ?: 0)
    offsetTopAndBottom(newTop - this.top)
    return newTop + height + (lp?.bottomMargin ?: 0)
}

/** Widens the view's touch area by extra pixels on each side, through its parent. */
fun View.expandTouchArea(extra: Int = (8 * resources.displayMetrics.density).toInt()) {
    val parent = parent as? View ?: return
    parent.post {
        val r = Rect()
        getHitRect(r)
        r.inset(-extra, -extra)
        parent.touchDelegate = TouchDelegate(r, this)
    }
}

fun TextView.setRightCompoundDrawablesWithIntrinsicBounds(drawableRes: Int) =
    setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)

fun Activity.isPermissionGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Window.hideStatusBar() {
    addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

fun Activity.setStatusBarColor(colorRes: Int) {
    window.statusBarColor = ContextCompat.getColor(this, colorRes)
}

@JvmName("setStatusBarColorOf")
fun setStatusBarColor(activity: Activity, colorRes: Int) = activity.setStatusBarColor(colorRes)

/** Height of the content view hidden by the soft keyboard, in pixels. */
fun getContentViewInvisibleHeight(activity: Activity): Int {
    val content = activity.findViewById<View>(android.R.id.content) ?: return 0
    val r = Rect()
    content.getWindowVisibleDisplayFrame(r)
    val h = content.bottom - r.bottom
    return if (h > 0) h else 0
}

/** Told when the soft keyboard shows or hides and how high it is. */
interface OnSoftInputChangedListener {
    fun onSoftInputChanged(isVisible: Boolean) {}
    fun onSoftKeyboardHeightChanged(height: Int) {}
}

private val softInputListeners = WeakHashMap<OnSoftInputChangedListener, ViewTreeObserver.OnGlobalLayoutListener>()

fun addSoftInputKeyboardListener(activity: Activity, listener: OnSoftInputChangedListener) {
    var lastHeight = -1
    val l = ViewTreeObserver.OnGlobalLayoutListener {
        val h = getContentViewInvisibleHeight(activity)
        if (h != lastHeight) {
            val wasVisible = lastHeight > 0
            lastHeight = h
            listener.onSoftKeyboardHeightChanged(h)
            if (wasVisible != h > 0) listener.onSoftInputChanged(h > 0)
        }
    }
    softInputListeners[listener] = l
    activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(l)
}

fun removeSoftInputKeyboardListener(activity: Activity, listener: OnSoftInputChangedListener) {
    softInputListeners.remove(listener)?.let { activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
}

/** A colour resource resolved against the view's context, in function form. */
@JvmName("getColorOf")
fun getColor(view: View, colorRes: Int): Int = view.getColor(colorRes)
