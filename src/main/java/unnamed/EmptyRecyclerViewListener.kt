/*
 * Open RecyclerView scroll listener that overrides nothing, for subclasses that need only some
 * callbacks.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

open class EmptyRecyclerViewListener : RecyclerView.OnScrollListener()
