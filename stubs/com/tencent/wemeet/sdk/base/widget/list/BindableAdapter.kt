/* Stand-in for the meeting engine's one-layout list adapter (com.tencent.wemeet.sdk layer, not available): every row is the given layout, held by the factory's holder. */
package com.tencent.wemeet.sdk.base.widget.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

open class BindableAdapter<T>(
    private val factory: (View) -> BindableViewHolder<T>,
    private val layoutRes: Int,
    items: Iterable<T>? = null,
) : BaseBindableAdapter<T>() {
    init {
        setData(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<T> =
        factory(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
}
