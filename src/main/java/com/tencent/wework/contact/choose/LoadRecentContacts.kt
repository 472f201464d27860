/*
 * Fetches the recent contacts list by delegating to getRecentContactsOf with the given scope.
 */
package com.tencent.wework.contact.choose

import com.tencent.wework.contact.api.IContactItem
import kotlinx.coroutines.CoroutineScope

internal suspend fun ContactItemChooseDataProvider2.loadRecentContacts(scope: CoroutineScope): List<IContactItem> {
	return getRecentContactsOf(scope)
}
