package unnamed

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

/** Sets the view's end margin (pixels). */
fun View.setEndMargin(margin: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginEnd = margin
    layoutParams = params
}

/** Clicks closer together than interval milliseconds are dropped. */
fun View.setThrottleClickListener(listener: View.OnClickListener, interval: Long) {
    var last = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            listener.onClick(v)
        }
    }
}

/** One click at a time: a second click within half a second of the last is dropped. */
fun View.setSingleClickListener(listener: View.OnClickListener) = setThrottleClickListener(listener, 500L)
