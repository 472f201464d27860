package unnamed

import android.view.View
import android.view.ViewGroup
import com.tencent.wework.office.editor.outline.OfficeEditorHost

/** Finds a part of the office editor's screen by its type: the host itself, else a view of that type on the host's screen. */
object OfficeEditorHelper {

    inline fun <reified T> find(host: OfficeEditorHost): T? {
        (host as? T)?.let { return it }
        val root = host.getWebView()?.rootView ?: return null
        return findView(root) { it is T } as T?
    }

    /** The screen's message quote panel, if it has one. */
    fun getQuotePanel(host: OfficeEditorHost): MessageQuotePanel? = find(host)

    fun findView(view: View, match: (View) -> Boolean): View? {
        if (match(view)) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findView(view.getChildAt(i), match)?.let { return it }
            }
        }
        return null
    }
}
