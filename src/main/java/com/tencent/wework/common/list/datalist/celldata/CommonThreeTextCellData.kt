/*
 * Describes a list cell with optional left, middle and right text items and an optional icon, any
 * of which may be null. Every instance gets the default cell style when it is built, and demoCells
 * makes one filled-in sample.
 */
package com.tencent.wework.common.list.datalist.celldata

import com.tencent.wework.basemodel.R
import com.tencent.wework.common.list.datalist.data.BaseCellData
import unnamed.CellStyle
import unnamed.IconCellItem
import unnamed.ResourceUtil2
import unnamed.TextCellItem

open class CommonThreeTextCellData(
    dataId: String,
    var leftCell: TextCellItem?,
    var midCell: TextCellItem?,
    var rightCell: TextCellItem?,
    var iconCell: IconCellItem?
) : BaseCellData(dataId) {

    init {
        // Runs in this open class's init, so a subclass's own init runs afterwards and starts from
        // the default style.
        cellConfig.applyStyle(CellStyle.defaultStyle())
    }

    companion object {
        fun demoCells(): Array<BaseCellData> {
            return arrayOf(
                CommonThreeTextCellData(
                    "1",
                    TextCellItem("leftText", textSizeDp = 26),
                    TextCellItem("midText", textSizeDp = 26),
                    TextCellItem("rightText", textSizeDp = 26),
                    IconCellItem(ResourceUtil2.getDrawable(R.drawable.ic_checkbox22_checked))
                )
            )
        }
    }
}
