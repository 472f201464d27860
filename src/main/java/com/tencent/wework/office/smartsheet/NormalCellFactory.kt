/*
 * Downcasts generic CellData into normal-cell data to build the cell; any other data type throws
 * ClassCastException.
 */
package com.tencent.wework.office.smartsheet

import unnamed.CellData

object NormalCellFactory: (CellData) -> SmartSheetTemplateNormalCell {
  override fun invoke(cell: CellData) = SmartSheetTemplateNormalCell(cell as SmartSheetTemplateNormalCell.SmartSheetTemplateNormalCellData)
}
