/*
 * Suspends until the AI robot contact query in scope finishes, returning an empty array when it
 * yields null.
 */
package com.tencent.wework.contact.choose

import com.tencent.weworklocal.foundation.model.User
import com.tencent.wework.contact.model.CommonSelectDataSourceHelperKt
import kotlinx.coroutines.CoroutineScope

/**
 * 发起 AI Robot 查询任务。
 *
 * @param scope 执行查询的协程作用域。
 */
internal suspend fun robotJob(scope: CoroutineScope): Array<User> {
  return CommonSelectDataSourceHelperKt.getAIRobotContactDataJob(scope) ?: emptyArray()
}
