/*
 * Holds a companion method typed to return an optional View from an EmptyViewFactory.
 */
package unnamed

import android.view.View

class EmptyViewFactory {
    companion object {
        fun createEmptyView(factory: EmptyViewFactory): View? {
            throw NullPointerException()
        }
    }
}
