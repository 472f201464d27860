package unnamed

import android.view.View
import android.view.Window

object StatusBarHelper {

    /** Dark status bar icons over the screen's light background. */
    @JvmStatic
    fun setupStatusBar(window: Window) {
        val decor = window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
