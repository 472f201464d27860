/* Stand-in for the meeting engine's multi-layout list adapter (com.tencent.wemeet.sdk layer, not available): subclasses make the holder for each view type. */
package com.tencent.wemeet.sdk.base.widget.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class MultiTypeBindableAdapter<T> : BaseBindableAdapter<T>() {

    /** Inflates row layouts into the list. */
    class SimpleLayoutInflater(private val parent: ViewGroup) {
        fun inflate(layoutRes: Int): View = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }

    abstract fun createViewHolder(inflater: SimpleLayoutInflater, viewType: Int): BindableViewHolder<T>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<T> =
        createViewHolder(SimpleLayoutInflater(parent), viewType)
}
