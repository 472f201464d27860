/*
 * Feeds a list to a RecyclerView: holders come from the injected factory, and each holder binds
 * its own item.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.recycle

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.entity.MultiItemEntity

class LoadMoreAdapter<T : MultiItemEntity>(
    private val viewHolderCreator: (ViewGroup, Int) -> LoadMoreViewHolder<T>,
    data: MutableList<T>? = null
) : BaseMultiItemQuickAdapter<T, LoadMoreViewHolder<T>>(data), LoadMoreModule {

    public override fun convert(holder: LoadMoreViewHolder<T>, item: T) {
        holder.bind(item)
    }

    /**
     * Overrides the base adapter's default holder creation, so the factory alone maps each
     * viewType to a holder.
     */
    public override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): LoadMoreViewHolder<T> {
        return viewHolderCreator(parent, viewType)
    }
}
