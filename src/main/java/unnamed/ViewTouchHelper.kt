package unnamed

import android.view.MotionEvent
import android.view.View

object ViewTouchHelper {
    /** Whether the touch lies outside the view as it stands on the screen. */
    @JvmStatic
    fun isOutOfBounds(view: View, ev: MotionEvent): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return ev.rawX < location[0] || ev.rawX > location[0] + view.width ||
            ev.rawY < location[1] || ev.rawY > location[1] + view.height
    }
}
