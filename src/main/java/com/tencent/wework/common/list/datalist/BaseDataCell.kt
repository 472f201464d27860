package com.tencent.wework.common.list.datalist

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.wework.common.list.datalist.data.BaseCellData
import unnamed.CellViewHolder
import unnamed.ItemViewHolder
import unnamed.ListCell

/**
 * The cell of a data-list row: the subclass makes the row's content view and binds its data; the
 * cell lays the row out as its data's cell style says (padding, height, background, divider under
 * it) and hands a tap to the data's click listener.
 */
abstract class BaseDataCell<T : BaseCellData>(data: T) : ListCell<T>(data) {

    abstract fun createContentView(parent: ViewGroup): View

    protected fun inflateView(layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    override fun onCreateViewHolder(parent: ViewGroup): CellViewHolder {
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.VERTICAL
        row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.addView(createContentView(row))
        val divider = View(parent.context)
        divider.setBackgroundColor(Color.LTGRAY)
        row.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, 1)
        return ItemViewHolder(row)
    }

    override fun bindView(viewHolder: CellViewHolder) {
        val row = viewHolder.itemView as ViewGroup
        val params = data.cellParams
        val content = row.getChildAt(0)
        params.padding?.let { content.setPadding(it.left, it.top, it.right, it.bottom) }
        if (params.height > 0) content.minimumHeight = params.height
        if (params.bgColor != 0) row.setBackgroundColor(params.bgColor)
        row.getChildAt(1).visibility = if (params.divider) View.VISIBLE else View.GONE
        val listener = data.onClickListener
        row.setOnClickListener(listener)
        row.isClickable = listener != null
        if (data.clickEffect) {
            val value = TypedValue()
            row.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
            if (params.bgColor == 0 && value.resourceId != 0) row.setBackgroundResource(value.resourceId)
        }
        onBindViewHolder(viewHolder as ItemViewHolder)
    }

    open fun onBindViewHolder(viewHolder: ItemViewHolder) {
    }

    override fun isSameItem(other: ListCell<*>?): Boolean =
        other != null && other.javaClass == javaClass && (other.data as? BaseCellData)?.dataId == data.dataId

    override fun isSameContent(other: ListCell<*>?): Boolean = other === this
}
