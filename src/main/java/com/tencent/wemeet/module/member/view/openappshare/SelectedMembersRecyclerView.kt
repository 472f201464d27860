/*
 * The members chosen for forwarding to an app, in a horizontal row: each shows its name and a
 * delete icon, whose tap reports the member's data to the listener.
 */
package com.tencent.wemeet.module.member.view.openappshare

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.appcommon.Variant

class SelectedMembersRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface OnDeleteIconClickListener {
        fun onDeleteIconClick(data: Variant?)
    }

    private var items: List<Variant> = emptyList()
    private var listener: OnDeleteIconClickListener? = null

    private class Holder(val row: LinearLayout, val name: TextView, val delete: TextView) : ViewHolder(row)

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = object : Adapter<Holder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
                val row = LinearLayout(parent.context)
                val name = TextView(parent.context)
                val delete = TextView(parent.context).apply { text = " \u00d7 " }
                row.addView(name)
                row.addView(delete)
                return Holder(row, name, delete)
            }

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: Holder, position: Int) {
                val item = items[position]
                holder.name.text = item.asMap().getString("name")
                holder.delete.setOnClickListener { listener?.onDeleteIconClick(item) }
            }
        }
    }

    fun setItems(items: List<Variant>) {
        this.items = items
        adapter?.notifyDataSetChanged()
    }

    fun setOnDeleteIconClickListenr(listener: OnDeleteIconClickListener) {
        this.listener = listener
    }
}
