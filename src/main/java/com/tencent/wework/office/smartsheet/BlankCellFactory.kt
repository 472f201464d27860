/*
 * Downcasts generic CellData into blank-cell data to build the cell; any other data type throws
 * ClassCastException.
 */
package com.tencent.wework.office.smartsheet

import unnamed.CellData

object BlankCellFactory: (CellData) -> SmartSheetTemplateBlankCell {
  override fun invoke(cell: CellData) = SmartSheetTemplateBlankCell(cell as SmartSheetTemplateBlankCell.SmartSheetTemplateBlankCellData)
}
