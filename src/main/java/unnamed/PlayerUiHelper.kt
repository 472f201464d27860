package unnamed

import android.os.SystemClock
import android.view.View

/**
 * The live player's bars and taps: shows or hides the portrait title bar and the landscape bars
 * together with their bottom strips, and lets a stream-switching tap through only once per
 * CLICK_INTERVAL_MS.
 */
object PlayerUiHelper {
    const val CLICK_INTERVAL_MS = 500L

    private var lastClickTime = 0L

    fun toggleTitleBar(titleBar: View, bottomBar: View, hide: Boolean) {
        setVisible(!hide, titleBar, bottomBar)
    }

    fun toggleLandTitle(titleLayout: View, bottomLayout: View, bottomBg: View, hide: Boolean) {
        setVisible(!hide, titleLayout, bottomLayout, bottomBg)
    }

    fun isClickAllowed(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < CLICK_INTERVAL_MS) {
            return false
        }
        lastClickTime = now
        return true
    }

    fun reset() {
        lastClickTime = 0L
    }

    private fun setVisible(visible: Boolean, vararg views: View) {
        views.forEach { it.visibility = if (visible) View.VISIBLE else View.GONE }
    }
}
