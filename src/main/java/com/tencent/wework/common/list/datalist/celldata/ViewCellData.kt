package com.tencent.wework.common.list.datalist.celldata

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.wework.common.list.datalist.BaseDataCell
import com.tencent.wework.common.list.datalist.data.BaseCellData
import unnamed.CellLayoutParams
import unnamed.ItemViewHolder

/** A data-list row that is one plain view laid out as its params say (a gap between rows). */
open class ViewCellData(val viewData: CellLayoutParams<View>, dataId: String = "") : BaseCellData(dataId)

class ViewCell(data: ViewCellData) : BaseDataCell<ViewCellData>(data) {
    override fun createContentView(parent: ViewGroup): View = FrameLayout(parent.context).apply {
        addView(View(context), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder) {
        data.viewData.bindView((contentView(viewHolder) as ViewGroup).getChildAt(0))
    }
}
