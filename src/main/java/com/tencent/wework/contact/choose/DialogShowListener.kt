/*
 * When a dialog activity appears, shows the removed-items dialog in it using the provider's
 * allowed items, denied items and page type.
 */
package com.tencent.wework.contact.choose

import com.tencent.wework.common.controller.DialogActivityUtil
import com.tencent.wework.common.controller.SuperActivity
import unnamed.ApplyAndDenyManager

class DialogShowListener(
  private val provider: ContactItemChooseDataProvider2
) : DialogActivityUtil.d {
  /**
   * The provider's lists are read when the dialog shows, not when this listener is created.
   */
  override fun onDialogShow(activity: SuperActivity) {
    ApplyAndDenyManager.showRemovedItemsDialog(
      activity,
      ContactItemChooseDataProvider2.getAllowedItemsOf(provider),
      ContactItemChooseDataProvider2.getDeniedItemsOf(provider),
      ContactItemChooseDataProvider2.getPageTypeOf(provider)
    )
  }
}
