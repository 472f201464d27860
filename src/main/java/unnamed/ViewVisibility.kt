package unnamed

import android.view.View

/** Shows the view, or takes it out of the layout (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** The same as [setVisible], under the name the list items call. */
fun View.setVisibleOrGone(visible: Boolean) = setVisible(visible)
