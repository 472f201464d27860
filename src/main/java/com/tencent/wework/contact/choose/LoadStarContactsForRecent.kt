/*
 * Returns starred contacts straight from getStaredContactsOf for the given scope, with nothing
 * added.
 */
package com.tencent.wework.contact.choose

import com.tencent.wework.contact.model.ContactItem
import kotlinx.coroutines.CoroutineScope

internal suspend fun ContactItemChooseDataProvider2.loadStarContactsForRecent(scope: CoroutineScope): List<ContactItem> {
	return getStaredContactsOf(scope)
}
