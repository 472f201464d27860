/*
 * Assembles one choose list from group members, starred contacts and recent contacts, in that
 * order, and delivers it with index titles. Group members are used as given, while starred and
 * recent contacts are converted through the provider. Each section is labelled through its first
 * item, and group members also get a section header item. Special entries are put in front only
 * when no current item is set.
 */
package com.tencent.wework.contact.choose

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.contact.model.ContactItem
import unnamed.ChooseCallback
import unnamed.ChooseItem
import unnamed.CommonSelectHelper
import unnamed.StringResIds

internal fun buildIndexListData(
  groupMemberList: List<ChooseItem>?,
  staredContactList: List<IContactItem?>?,
  recentContactList: MutableList<IContactItem>?,
  indexDataSubTitle: CharSequence?,
  provider: ContactItemChooseDataProvider2,
  currentItem: ChooseItem?,
  callback: ChooseCallback<ChooseItem>,
  currSelectedList: MutableList<ChooseItem>?
) {
  val groupMemberItems: MutableList<ChooseItem> = ArrayList()
  if (groupMemberList != null) {
    groupMemberItems.addAll(groupMemberList)
  }

  val starredItems = ArrayList<ChooseItem>()
  if (staredContactList != null) {
    val it = staredContactList.iterator()
    while (it.hasNext()) {
      // Every element must be a non-null ContactItem, or this cast throws.
      val contactItem = it.next() as ContactItem
      starredItems += provider.buildChooseItem(contactItem, currentItem, currSelectedList)
    }
  }

  val recentItems = ArrayList<ChooseItem>()
  if (recentContactList != null) {
    for (contactItem: IContactItem in recentContactList) {
      val recentChooseItem = provider.buildChooseItem(
        ContactItem.wrapAsContactItem(contactItem), currentItem, currSelectedList
      )
      // Recent items show their department name, but the first one is overwritten by the recent
      // label below.
      recentChooseItem.setSubTitle(contactItem.deptName)
      recentItems += recentChooseItem
    }
  }

  val rawList = ArrayList<ChooseItem>()
  var sectionTitle: CharSequence?

  // An empty subtitle falls back to the default string resource
  if (indexDataSubTitle != null) {
    sectionTitle = indexDataSubTitle
    if (indexDataSubTitle.length == 0) {
      sectionTitle = WwUtil.getStringRes(StringResIds.EMPTY_INDEX_SUBTITLE)
    }
  } else {
    // A null subtitle stays null.
    sectionTitle = indexDataSubTitle
  }

  // The header item and the group members are added only when at least one member exists.
  if (WwUtil.sizeOf(groupMemberItems) > 0) {
    val sectionItem = ContactItemChooseDataProvider2.getSectionItemOf(provider, sectionTitle, groupMemberItems)
    rawList += sectionItem
    rawList.addAll(groupMemberItems)
  }

  val builder: SpannableStringBuilder = SpannableStringBuilder()
  builder.append("★ ")
  builder.append(WwUtil.getStringRes(StringResIds.STARRED_LABEL))
  // The span covers index 0 to 1, so only the star glyph is sized at 14 dip.
  builder.setSpan(
    AbsoluteSizeSpan(14, true), 0, 1,
    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  // The first starred item carries the section subtitle and index title; an empty list skips both.
  starredItems.firstOrNull()?.setSubTitle(builder)
  starredItems.firstOrNull()?.setIndexTitle(WwUtil.getStringRes(StringResIds.STARRED_SUBTITLE))
  rawList.addAll(starredItems)

  // Index titles come from the recent items alone, before any section labels are added.
  val indexTitles: MutableList<String>? = CommonSelectHelper.getIndexTitles(recentItems)
  recentItems.firstOrNull()?.setSubTitle(WwUtil.getStringRes(StringResIds.RECENT_LABEL))
  var formatArgs = ""
  if (indexTitles != null) {
    // The first recent item takes the first index title, or an empty string when there is none.
    formatArgs = indexTitles.firstOrNull() ?: ""
  }
  recentItems.firstOrNull()?.setIndexTitle(formatArgs)

  rawList.addAll(recentItems)

  // The count is taken before special entries are added, so title filtering ignores them.
  val totalCount = rawList.count()
  if (currentItem == null) {
    val specialEntries: MutableList<ChooseItem>? = provider.buildSpecialEntries(rawList)
    if (WwUtil.sizeOf(specialEntries) > 0) {
      rawList.addAll(0, specialEntries!!)
    }
  }

  // Both labels are inserted at 0, so group ends up first: recent titles [A, B] with both sections
  // present become [group, starred, A, B].
  if (indexTitles != null && WwUtil.sizeOf(starredItems) > 0) {
    indexTitles.add(0, WwUtil.getStringRes(StringResIds.STARRED_SUBTITLE))
  }
  if (indexTitles != null && WwUtil.sizeOf(groupMemberItems) > 0) {
    indexTitles.add(0, WwUtil.getStringRes(StringResIds.GROUP_MEMBER_LABEL))
  }
  // Delivered as a complete page with error code 0, no further pages and all-select off.
  callback.onResult(
    0,
    currentItem,
    rawList,
    provider.getInitialItemsOnce(),
    false,
    false,
    provider.filterIndexTitlesBySize(indexTitles, totalCount)
  )
}
