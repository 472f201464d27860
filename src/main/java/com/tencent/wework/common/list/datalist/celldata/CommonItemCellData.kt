/*
 * Describes list cells that show a CommonItemData entry, with a flag for whether the view may be
 * reused, plus an array of sample cells. The constructor passes itemId to BaseCellData, and the
 * init block then supplies an id when none was given.
 */
package com.tencent.wework.common.list.datalist.celldata

import com.tencent.wework.basemodel.R
import com.tencent.wework.common.list.datalist.data.BaseCellData
import unnamed.CellData
import unnamed.CommonItemData
import unnamed.ResourceUtil2
import unnamed.TextCellContent

class CommonItemCellData(
    var item: CommonItemData,
    itemId: String = "",
    // 是否开启复用，默认不复用
    var reusable: Boolean = false
) : BaseCellData(itemId) {

    /**
     * Runs after BaseCellData has stored itemId as dataId, so a caller's non-empty itemId is kept
     * unchanged.
     */
    init {
        // 未指定id时用toString()作为id
        dataId = if (dataId.isEmpty()) toString() else dataId
    }

    companion object {
        /**
         * Every sample leaves itemId empty and reusable false, so each demo cell gets a
         * toString()-based id and reuse stays off.
         */
        fun demoCells(): Array<CellData> {
            return arrayOf(
                TextCellData(TextCellContent.create("注意:CommonItemView过于复杂难以复用，建议只用于本地静态列表(默认不复用，可用过enableReuse来开启)")),
                CommonItemCellData(CommonItemData("title")),
                CommonItemCellData(CommonItemData("title", 15, "content")),
                CommonItemCellData(CommonItemData("title", 17, "content", "rightText")),
                CommonItemCellData(CommonItemData("title", 8, "content", "rightText", null, 1)),
                CommonItemCellData(CommonItemData("title", 15, "content", "rightText", null, 2)),
                CommonItemCellData(CommonItemData("title", 15, "content", "rightText", null, null, R.drawable.ic_check_right)),
                CommonItemCellData(CommonItemData("title", 15, "content", "rightText", null, null, R.drawable.ic_check_right, ResourceUtil2.getDrawable(R.drawable.ic_checkbox22_checked))),
            )
        }
    }
}
