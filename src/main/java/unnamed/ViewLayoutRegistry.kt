/*
 * Which layout each module view inflates: modules register their views here as they start, and a
 * host looks the layout up by the view's class.
 */
package unnamed

import android.view.View
import java.util.concurrent.ConcurrentHashMap

class ViewLayoutRegistry {
    private val layouts = ConcurrentHashMap<Class<out View>, Int>()

    fun registerLayout(viewClass: Class<out View>, layoutId: Int) {
        layouts[viewClass] = layoutId
    }

    fun layoutOf(viewClass: Class<out View>): Int? = layouts[viewClass]

    companion object {
        @JvmStatic
        val instance = ViewLayoutRegistry()
    }
}
