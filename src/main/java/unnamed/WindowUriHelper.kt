package unnamed

import android.net.Uri

/** The key of a page's window: its url without query and fragment, so one page keeps one window. */
object WindowUriHelper {
    fun getWindowKey(url: String?): String {
        if (url.isNullOrEmpty()) {
            return ""
        }
        val uri = Uri.parse(url)
        return uri.buildUpon().clearQuery().fragment(null).build().toString()
    }
}
