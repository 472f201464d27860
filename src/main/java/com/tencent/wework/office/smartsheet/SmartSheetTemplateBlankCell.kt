package com.tencent.wework.office.smartsheet

import android.view.View
import android.view.ViewGroup
import com.tencent.wework.common.list.datalist.BaseDataCell
import com.tencent.wework.common.list.datalist.data.BaseCellData

/** A blank place in the template list's grid: it shows nothing and takes its row's height. */
class SmartSheetTemplateBlankCell(data: SmartSheetTemplateBlankCellData) :
  BaseDataCell<SmartSheetTemplateBlankCell.SmartSheetTemplateBlankCellData>(data) {

  class SmartSheetTemplateBlankCellData(dataId: String) : BaseCellData(dataId)

  override fun createContentView(parent: ViewGroup): View = View(parent.context)
}
