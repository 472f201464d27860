package com.tencent.wework.common.list.datalist.celldata

import com.tencent.wework.common.list.datalist.data.BaseCellData
import unnamed.TextCellContent

/** A data-list row that shows one text. Without an id the row is known by its text. */
class TextCellData(val content: TextCellContent, itemId: String = "") : BaseCellData(itemId) {
    init {
        if (dataId.isEmpty()) dataId = content.text.toString()
    }
}
