package com.tencent.wework.common.list.datalist.celldata

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wework.common.list.datalist.BaseDataCell
import com.tencent.wework.common.list.datalist.data.BaseCellData
import unnamed.CellLayoutParams
import unnamed.ItemViewHolder
import unnamed.TextCellBinder
import unnamed.TextCellStyle

/** The row a list shows while it has no data: an icon and a text, or a blank row with neither. */
class EmptyCellData @JvmOverloads constructor(
    val layoutParams: CellLayoutParams<*>? = null,
    val text: TextCellStyle? = null
) : BaseCellData("empty")

/** The cell of the empty row. */
class EmptyDataCell(data: EmptyCellData) : BaseDataCell<EmptyCellData>(data) {
    override fun createContentView(parent: ViewGroup): View {
        val box = LinearLayout(parent.context)
        box.orientation = LinearLayout.VERTICAL
        box.gravity = Gravity.CENTER_HORIZONTAL
        val pad = (48 * parent.resources.displayMetrics.density).toInt()
        box.setPadding(0, pad, 0, pad)
        box.addView(ImageView(parent.context))
        box.addView(TextView(parent.context))
        return box
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder) {
        val box = (viewHolder.itemView as ViewGroup).getChildAt(0) as ViewGroup
        val icon = box.getChildAt(0) as ImageView
        icon.setImageDrawable(data.layoutParams?.icon)
        icon.visibility = if (data.layoutParams?.icon == null) View.GONE else View.VISIBLE
        TextCellBinder.bind(box.getChildAt(1) as TextView, data.text, this)
    }
}
