/* Declares a module's view with its layout, in the registry the host reads. */
package unnamed

import android.view.View

object VMServiceTemplate {
    @JvmStatic
    fun declareView(viewClass: Class<out View>, layoutId: Int) {
        ViewLayoutRegistry.instance.registerLayout(viewClass, layoutId)
    }
}
