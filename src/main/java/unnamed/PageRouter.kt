/* Opens a meeting page by its route ("wemeet://page/..."), as navigateTo does. */
package unnamed

import android.content.Context

object PageRouter {
    @JvmStatic
    fun openPage(context: Context, path: String): Boolean = context.navigateTo(path)
}
