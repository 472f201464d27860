package com.tencent.wework.office.smartsheet

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wework.common.list.datalist.BaseDataCell
import com.tencent.wework.common.list.datalist.data.BaseCellData
import com.tencent.wework.common.views.PhotoImageView
import com.tencent.wework.tcntdoc2.proto.WeDocProto
import unnamed.ByteArrayUtil
import unnamed.ItemViewHolder

/** A template of the template list: its cover thumbnail and its name. */
class SmartSheetTemplateNormalCell(data: SmartSheetTemplateNormalCellData) :
  BaseDataCell<SmartSheetTemplateNormalCell.SmartSheetTemplateNormalCellData>(data) {

  class SmartSheetTemplateNormalCellData(val template: WeDocProto.LocalSmartSheetTemplate) :
    BaseCellData(ByteArrayUtil.toStringOrEmpty(template.templateId))

  override fun createContentView(parent: ViewGroup): View {
    val box = LinearLayout(parent.context)
    box.orientation = LinearLayout.VERTICAL
    box.addView(PhotoImageView(parent.context))
    box.addView(TextView(parent.context))
    return box
  }

  override fun onBindViewHolder(viewHolder: ItemViewHolder) {
    val box = (viewHolder.itemView as ViewGroup).getChildAt(0) as ViewGroup
    DocThumbSetter(data.template).invoke(box.getChildAt(0) as PhotoImageView)
    (box.getChildAt(1) as TextView).text = ByteArrayUtil.toStringOrEmpty(data.template.name)
  }
}
