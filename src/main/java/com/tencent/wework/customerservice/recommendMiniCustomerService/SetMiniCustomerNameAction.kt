/*
 * Function object that, when invoked, copies the string held in a shared Ref cell into the name of
 * a RecommendChatSession.
 */
package com.tencent.wework.customerservice.recommendMiniCustomerService

import kotlin.jvm.internal.Ref
import unnamed.RecommendChatSession

class SetMiniCustomerNameAction(val nameResult: Ref.ObjectRef<String?>) :
    (RecommendChatSession) -> Unit {
    override fun invoke(it: RecommendChatSession) {
        it.setName(nameResult.element)
    }
}
