package com.tencent.wework.common.list.datalist.celldata

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.wework.common.list.datalist.BaseDataCell
import com.tencent.wework.common.list.datalist.data.BaseCellData
import unnamed.ItemViewHolder
import unnamed.TextCellContent

/** A data-list row that shows one text. Without an id the row is known by its text. */
class TextCellData(val content: TextCellContent, itemId: String = "") : BaseCellData(itemId) {
    init {
        if (dataId.isEmpty()) dataId = content.text.toString()
    }
}

/** The row of a TextCellData: one text view across the row. */
class TextCell(data: TextCellData) : BaseDataCell<TextCellData>(data) {
    override fun createContentView(parent: ViewGroup): View = FrameLayout(parent.context).apply {
        addView(TextView(parent.context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder) {
        data.content.bindView((contentView(viewHolder) as ViewGroup).getChildAt(0) as TextView)
    }
}
