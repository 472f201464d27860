package com.tencent.wework.office.smartsheet

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tencent.wework.tcntdoc2.proto.WeDocProto
import kotlinx.coroutines.launch

/** The smart-sheet template screen's model: a tapped template becomes a new document, opened once made. */
class SmartSheetTemplateViewModel : ViewModel() {

  /** What the screen hears from the template list. */
  interface Callback

  fun onItemClicked(template: WeDocProto.LocalSmartSheetTemplate, context: Context) {
    viewModelScope.launch {
      TemplateDocCreator.createDoc(template, context)
    }
  }
}
