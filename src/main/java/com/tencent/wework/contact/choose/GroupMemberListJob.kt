/*
 * Builds a member query for one conversation and hands it to the data source helper. The helper
 * reports to a GroupMemberListCallback, which resumes job with the filtered choose items.
 */
package com.tencent.wework.contact.choose

import com.tencent.wework.contact.model.CommonSelectDataSourceHelperKt
import unnamed.ChooseItem
import unnamed.ContactLoadCallback
import unnamed.ContactQueryParams
import kotlin.coroutines.Continuation

/**
 * 加载群聊成员列表并返回 ChooseItem 列表。
 *
 * @param conversationLocalId 会话 localId。
 * @param job 挂起续延，用于异步结果回调。
 */
internal fun loadGroupMemberList(
  conversationLocalId: Long,
  provider: ContactItemChooseDataProvider2,
  job: Continuation<List<ChooseItem>>,
  currentItem: ChooseItem?,
  currSelectedList: MutableList<ChooseItem>?
) {
  val queryParams = ContactQueryParams()
  queryParams.setConversationLocalId(conversationLocalId)
  val params = provider.params
  // Without provider params only the local id and member flag are set; file name, icon, hidden
  // flag and conversation id stay unset.
  if (params != null) {
    queryParams.setFileName(params.fileName)
    queryParams.setFileIconRes(params.fileIconRes)
    // Hidden members are excluded whenever params exist.
    queryParams.setIncludeHidden(false)
    queryParams.setConversationId(params.conversationId)
  }
  queryParams.setNeedMembers(true)

  val callback: ContactLoadCallback = GroupMemberListCallback(
    job, provider, currentItem, currSelectedList
  )
  CommonSelectDataSourceHelperKt.dispatchCallback(queryParams, callback)
}
