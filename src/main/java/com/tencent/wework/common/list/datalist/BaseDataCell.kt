package com.tencent.wework.common.list.datalist

import android.graphics.Color
import android.graphics.Rect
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

    /** The row's content view (the one createContentView made). */
    protected fun contentView(viewHolder: CellViewHolder): View = (viewHolder.itemView as ViewGroup).getChildAt(0)

    protected fun inflateView(layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    override fun onCreateViewHolder(parent: ViewGroup): CellViewHolder {
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.VERTICAL
        row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val content = createContentView(row)
        // the content's own padding and minimum height, which a reused row takes back where its cell's style gives none
        row.tag = Rect(content.paddingLeft, content.paddingTop, content.paddingRight, content.paddingBottom) to content.minimumHeight
        row.addView(content)
        val divider = View(parent.context)
        divider.setBackgroundColor(Color.LTGRAY)
        row.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, 1)
        return ItemViewHolder(row)
    }

    override fun bindView(viewHolder: CellViewHolder) {
        val row = viewHolder.itemView as ViewGroup
        val params = data.cellParams
        val content = row.getChildAt(0)
        val own = row.tag as Pair<*, *>
        val padding = params.padding ?: own.first as Rect
        content.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        content.minimumHeight = if (params.height > 0) params.height else own.second as Int
        if (params.bgColor != 0) row.setBackgroundColor(params.bgColor) else row.background = null
        val divider = row.getChildAt(1)
        divider.visibility = if (params.divider) View.VISIBLE else View.GONE
        // a reused row takes the defaults where this cell's style gives none
        val style = params.dividerStyle
        (divider.layoutParams as ViewGroup.MarginLayoutParams).setMargins(style?.left ?: 0, 0, style?.right ?: 0, 0)
        divider.setBackgroundColor(style?.color?.takeIf { it != 0 } ?: Color.LTGRAY)
        val m = params.margin
        (row.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(m?.left ?: 0, m?.top ?: 0, m?.right ?: 0, m?.bottom ?: 0)
        row.contentDescription = data.contentDescription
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
