/*
 * Wraps a customer relation search response, which may be null, in a data class.
 */
package unnamed

import com.tencent.wework.foundation.model.pb.WwCustomer

data class CustomerRelationResp(val response: WwCustomer.SearchOnJobCustmerRelationInfoRsp?) {
    override fun toString(): String = "CustomerMemberSelectListResp(response=$response)"
}
