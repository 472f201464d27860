/*
 * Builds the contact choose list from starred and recent contacts and reports it through the
 * callback. Starred items come first, then recent ones, and each section's header title sits on
 * its first item. When there is no current item, entries from buildSpecialEntries are inserted at
 * the top. Index titles come from the recent items, get the starred index title prepended when
 * starred items exist, and are filtered against the section size before being passed on.
 */
package com.tencent.wework.contact.choose

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.contact.model.ContactItem
import kotlinx.coroutines.CoroutineScope
import unnamed.ChooseCallback
import unnamed.ChooseItem
import unnamed.CommonSelectHelper
import unnamed.StringResIds

internal suspend fun ContactItemChooseDataProvider2.fillRecentSection(scope: CoroutineScope, staredContactList: List<ContactItem>?, recentContactList: List<IContactItem>?, currentItem: ChooseItem?, currSelectedList: List<ChooseItem>, callback: ChooseCallback<ChooseItem>) {
	// 星标列表生成操作。
	var stared = ArrayList<ChooseItem>()
	staredContactList?.forEachIndexed { index: Int, info: ContactItem ->
		val chooseItem = buildChooseItem(info, currentItem, currSelectedList)
		stared.add(chooseItem)
	}

	// 最近联系人列表生成操作
	var recent = ArrayList<ChooseItem>()
	recentContactList?.forEachIndexed { index: Int, info: IContactItem ->
		val contactItem = ContactItem.wrapAsContactItem(info)
		val chooseItem = buildChooseItem(contactItem, currentItem, currSelectedList)
		// Each recent item is headed by its department name, but the first recent item's header is
		// replaced with the section title further down.
		chooseItem.setHeaderTitle(info.getDeptName())
		recent.add(chooseItem)
	}

	val list = ArrayList<ChooseItem>()
	var indexString: MutableList<String>?

	if (WwUtil.sizeOf(stared) > 0) {
		val builder = SpannableStringBuilder()
		builder.append("★ ")
		builder.append(WwUtil.getStringRes(StringResIds.staredContacts))
		// Only the star character, span 0 to 1, is set to 14 dp, and the label text keeps its
		// default size.
		builder.setSpan(AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

		stared[0].setHeaderTitle(builder)
		list.addAll(stared)
	}

	indexString = CommonSelectHelper.getIndexTitles(recent)

	if (WwUtil.sizeOf(recent) > 0) {
		recent[0].setHeaderTitle(WwUtil.getStringRes(StringResIds.recentContacts))
		list.addAll(recent)
	}

	// This is read before any special entries are inserted, so it counts only starred and recent
	// items: 2 starred plus 3 recent gives 5.
	val sectionStart = list.size
	if (null == currentItem) {
		val specialEntryList = buildSpecialEntries(list)
		val startIndex = 0
		if (WwUtil.sizeOf(specialEntryList) > 0) {
			list.addAll(startIndex, specialEntryList)
		}
	}

	if (null != indexString && WwUtil.sizeOf(stared) > 0) {
		indexString.add(0, WwUtil.getStringRes(StringResIds.staredIndex))
	}

	callback.onResult(
		0,
		currentItem,
		list,
		getInitialItemsOnce(),
		false,
		params.chooseParams.isShowAllSelectBtn,
		filterIndexTitlesBySize(indexString, sectionStart)
	)
}
