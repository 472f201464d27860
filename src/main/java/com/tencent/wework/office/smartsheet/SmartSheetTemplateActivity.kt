package com.tencent.wework.office.smartsheet

import com.tencent.wework.common.controller.SuperActivity

/**
 * The smart-sheet template screen: a document made from one of its templates goes where the
 * screen's parameters (its intent's EXTRA_PARAM) say.
 */
class SmartSheetTemplateActivity : SuperActivity() {

  fun templateParam(): SmartSheetTemplateParam? = intent?.getParcelableExtra(EXTRA_PARAM)

  companion object {
    const val EXTRA_PARAM = "smart_sheet_template_param"
  }
}
