/*
 * Loads choose items for the members of the conversation in params.conversationId, passing the
 * current item and selection through.
 */
package com.tencent.wework.contact.choose

import kotlinx.coroutines.CoroutineScope
import unnamed.ChooseItem

internal suspend fun ContactItemChooseDataProvider2.loadGroupMembers(scope: CoroutineScope, currentItem: ChooseItem?, currSelectedList: List<ChooseItem>): List<ChooseItem> {
	return this.loadConversationItemsOf(params.conversationId, scope, currentItem, currSelectedList)
}
