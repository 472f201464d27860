/*
 * Names a recommended customer-service chat after its account: "account@company", shortened as
 * RecommendMiniCustomerServiceHelper.formatKfAndCorpName does.
 */
package com.tencent.wework.customerservice.recommendMiniCustomerService

import com.tencent.wework.foundation.model.pb.MiniCustomerService
import kotlin.jvm.internal.Ref
import unnamed.RecommendChatSession

suspend fun setRecommendMiniCustomerNameTask(kfItem: MiniCustomerService.RecommendWxKfItem, session: RecommendChatSession?) {
    val nameResult = Ref.ObjectRef<String?>()
    nameResult.element = RecommendMiniCustomerServiceHelper.formatKfAndCorpName(kfItem.kfName, kfItem.corpName).toString()
    session?.let(SetMiniCustomerNameAction(nameResult))
}
