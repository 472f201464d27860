/*
 * Returns the recent contacts from getRecentContactsOf for the given scope, without changing them.
 */
package com.tencent.wework.contact.choose

import com.tencent.wework.contact.api.IContactItem
import kotlinx.coroutines.CoroutineScope

internal suspend fun ContactItemChooseDataProvider2.loadRecentContactsForRecent(scope: CoroutineScope): List<IContactItem> {
	return getRecentContactsOf(scope)
}
