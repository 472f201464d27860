/*
 * Turns a click on a template view into a call to the view model's onItemClicked, passing the
 * bound template and the clicked view's context.
 */
package com.tencent.wework.office.smartsheet

import android.view.View
import com.tencent.wework.tcntdoc2.proto.WeDocProto

class TemplateClickListener(
  private val template: WeDocProto.LocalSmartSheetTemplate,
  list: ArrayList<*>,
  private val model: `SmartSheetTemplateViewModel`,
  extra: ArrayList<*>,
  callback: `SmartSheetTemplateViewModel`.Callback
): View.OnClickListener {
  override fun onClick(view: View) {
    model.onItemClicked(template, view.context)
  }
}
