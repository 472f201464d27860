/* Stand-in for the meeting engine's load-more list holder (com.tencent.wemeet.sdk layer, not available): a row that binds its own item. */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.recycle

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LoadMoreViewHolder<T>(itemView: View) : BaseViewHolder(itemView) {
    abstract fun bind(item: T)
}
