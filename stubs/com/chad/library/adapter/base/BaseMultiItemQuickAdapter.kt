/*
 * Stand-in for BaseRecyclerViewAdapterHelper's multi-type adapter (com.chad.library.adapter.base,
 * which the registry here doesn't serve): a RecyclerView adapter over a mutable list whose holders
 * come from onCreateDefViewHolder and whose rows are bound by convert.
 */
package com.chad.library.adapter.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseMultiItemQuickAdapter<T : Any, VH : BaseViewHolder>(data: MutableList<T>? = null) :
    RecyclerView.Adapter<VH>() {

    val data: MutableList<T> = data ?: ArrayList()

    protected abstract fun convert(holder: VH, item: T)

    protected abstract fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateDefViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) = convert(holder, data[position])

    override fun getItemCount(): Int = data.size

    fun setList(list: Collection<T>?) {
        data.clear()
        if (list != null) data.addAll(list)
        notifyDataSetChanged()
    }
}
