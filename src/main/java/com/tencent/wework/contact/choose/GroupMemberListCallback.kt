/*
 * Receives loaded group contacts, wraps each as a ContactItem, builds a choose item through the
 * provider and drops those the provider filters out. It then resumes the suspended caller with
 * what remains.
 */
package com.tencent.wework.contact.choose

import com.tencent.wework.common.utils.resumeContinuation
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.contact.model.ContactItem
import unnamed.ChooseItem
import unnamed.ContactLoadCallback
import kotlin.coroutines.Continuation

class GroupMemberListCallback(
  private val continuation: Continuation<List<ChooseItem>>,
  private val provider: ContactItemChooseDataProvider2,
  private val currentItem: ChooseItem?,
  private val currSelectedList: MutableList<ChooseItem>?
) : ContactLoadCallback {

  /**
   * The status code and index titles are ignored; only the contacts are used.
   */
  override fun onContactsLoaded(i: Int, contactList: List<IContactItem?>?, indexTitles: List<String?>?) {
    val result = ArrayList<ChooseItem>()
    // A null list still resumes the continuation, with an empty result.
    if (contactList != null) {
      for (contactItem in contactList) {
        val buildChooseItem = provider.buildChooseItem(
          ContactItem.wrapAsContactItem(contactItem), currentItem,
          currSelectedList
        )
        // An item is kept unless the filter check returns exactly true.
        if (ContactItemChooseDataProvider2.isFilteredOut(provider, buildChooseItem) != true) {
          result += buildChooseItem
        }
      }
    }
    resumeContinuation(continuation, result)
  }
}
