/* Stand-in for BaseRecyclerViewAdapterHelper's view holder (com.chad.library.adapter.base, which the registry here doesn't serve): a holder that finds its row's views by id. */
package com.chad.library.adapter.base.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun <T : View> getView(id: Int): T = itemView.findViewById(id)
}
