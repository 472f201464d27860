/*
 * Converts a loaded contact list into choose items and delivers them as one complete page, with
 * error code 0, no further pages and no index titles.
 */
package com.tencent.wework.contact.choose

import com.tencent.wework.contact.model.ContactItem
import unnamed.ChooseCallback
import unnamed.ChooseItem

internal class FavoriteContactWrapCallback(
  private val callback: ChooseCallback<ChooseItem>,
  private val currentItem: ChooseItem?,
  private val provider: ContactItemChooseDataProvider2,
  private val currSelectedList: MutableList<ChooseItem>?
) : Function1<List<ContactItem>, Unit> {
  override operator fun invoke(contactList: List<ContactItem>) {
    val finalResult = ArrayList<ChooseItem>()
    for (contactItem in contactList) {
      // Contacts keep their input order, and each is built with the current item and selected list
      // as context.
      finalResult += provider.buildChooseItem(
        contactItem, currentItem, currSelectedList
      )
    }

    val initialSelectList = provider.getInitialItemsOnce()
    val constParams = provider.params.chooseParams

    // A missing chooseParams turns the all-select flag off instead of failing.
    val allowContinuous = constParams?.isShowAllSelectBtn ?: false
    callback.onResult(0, currentItem, finalResult, initialSelectList, false, allowContinuous, null)
  }
}
