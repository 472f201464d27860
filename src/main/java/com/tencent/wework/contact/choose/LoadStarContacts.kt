/*
 * Fetches the starred contacts by delegating to getStaredContactsOf with the given scope.
 */
package com.tencent.wework.contact.choose

import com.tencent.wework.contact.model.ContactItem
import kotlinx.coroutines.CoroutineScope

internal suspend fun ContactItemChooseDataProvider2.loadStarContacts(scope: CoroutineScope): List<ContactItem> {
	return getStaredContactsOf(scope)
}
