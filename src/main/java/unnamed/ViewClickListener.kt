package unnamed

import android.view.View

/** Runs [listener] with the view on each tap; null takes the view's tap listener away. */
fun View.setClickListener(listener: ((View) -> Unit)?) {
    setOnClickListener(listener?.let { onClick -> View.OnClickListener { onClick(it) } })
}
