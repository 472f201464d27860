/*
 * Handles the end of a load. It records the result on the item and recomputes the disabled state
 * of each page item that has a parent department, then reports success.
 */
package com.tencent.wework.contact.choose

import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback
import unnamed.ChooseItem

internal class RunCallbackLambda(
  private val item: ChooseItem,
  private val currPageDataList: MutableList<ChooseItem>?,
  private val provider: ContactItemChooseDataProvider2,
  private val callback: ICommonBooleanCallback?,
  private val moreItemsIdSet: Set<Long>
) : Function1<Boolean, Unit> {

  override fun invoke(result: Boolean) {
    item.setLoaded(result)

    if (currPageDataList != null) {
      for (it in currPageDataList) {
        val contactItem = it.contactItem
        if (contactItem?.getParentDepartment() != null) {
          val dept = it.contactItem?.parentDepartment
          // An item is disabled exactly when its department fails the allowed check made with this
          // item's selectChildren flag.
          val disabled = !ContactItemChooseDataProvider2.checkDepartmentAllowed(provider, dept!!, moreItemsIdSet, item.selectChildren)

          it.setDisabled(disabled)
        }
      }
    }

    val constParams = provider.params.chooseParams
    // When children selection is 0, the item is marked loaded even if result was false.
    if (constParams.isSelectDepartmentChildren == 0) {
      item.setLoaded(true)
    }

    // Reports true rather than result whenever a callback is present.
    callback?.onResult(true)
  }
}
