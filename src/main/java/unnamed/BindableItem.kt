package unnamed

import android.view.ViewGroup

/**
 * One item of a list that binds its own row: its data, the holder it makes for the row and how it
 * fills the row, with the items before and after it at hand.
 */
abstract class BindableItem<T>(val data: T) {
    fun getItemData(): T = data

    abstract fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MessageViewHolder

    abstract fun onBindViewHolder(viewHolder: MessageViewHolder?, previous: BindableItem<*>?, source: BindableItem<*>?, next: BindableItem<*>?)
}
