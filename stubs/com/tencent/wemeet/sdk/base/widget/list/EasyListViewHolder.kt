/* Stand-in for the meeting engine's header holder of EasyListDecoration (com.tencent.wemeet.sdk layer, not available): a header view whose children are looked up by id. */
package com.tencent.wemeet.sdk.base.widget.list

import android.view.View

class EasyListViewHolder(val itemView: View) {
    fun getView(id: Int): View = itemView.findViewById(id)
}
