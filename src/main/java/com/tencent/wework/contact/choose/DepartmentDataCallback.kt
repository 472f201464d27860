/*
 * Forwards a department load result to the choose callback once a status code arrives, recording
 * that code on the current item and passing index titles filtered against the item list.
 */
package com.tencent.wework.contact.choose

import unnamed.ChooseCallback
import unnamed.ChooseItem

internal class DepartmentDataCallback(
  private val currentItem: ChooseItem?,
  private val callback: ChooseCallback<ChooseItem>,
  private val errorCode: Int,
  private val newresult: MutableList<ChooseItem>,
  private val initSelectedList: MutableList<ChooseItem>,
  private val hasMore: Boolean,
  private val provider: ContactItemChooseDataProvider2,
  private val azIndexList: MutableList<String>?,
  private val itemList: List<ChooseItem>,
) : Function1<Int, Unit> {
  override operator fun invoke(i: Int) {
    currentItem?.setErrorCode(i)

    // The show-all-select setting is reused as the allowContinuous argument of the result.
    val allowContinuous = provider.params.chooseParams.isShowAllSelectBtn

    // The errorCode given at construction is passed here, not the invoked code i.
    callback.onResult(
      errorCode,
      currentItem,
      newresult,
      initSelectedList,
      hasMore,
      allowContinuous,
      provider.filterIndexTitlesByList(azIndexList, itemList)
    )
  }
}
