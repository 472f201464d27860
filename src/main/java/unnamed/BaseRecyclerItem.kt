package unnamed

import android.view.ViewGroup

/**
 * One item of a list of rows: its data, the holder it makes for its row, and how it fills the row.
 * The item keeps the holder it was last bound to.
 */
abstract class BaseRecyclerItem<T>(val data: T) {
    var viewHolder: ItemViewHolder? = null
        private set

    abstract fun createViewHolder(parent: ViewGroup): ItemViewHolder

    abstract fun onBindViewHolder(viewHolder: ItemViewHolder)

    fun bind(viewHolder: ItemViewHolder) {
        this.viewHolder = viewHolder
        onBindViewHolder(viewHolder)
    }
}
