package unnamed

import android.view.View
import android.view.ViewGroup

/** Changes the view's layout params in place and sets them back on it. */
inline fun View.updateLayoutParam(block: ViewGroup.LayoutParams.() -> Unit) {
    val params = layoutParams ?: return
    params.block()
    layoutParams = params
}
