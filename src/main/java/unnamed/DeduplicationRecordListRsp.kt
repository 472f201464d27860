/*
 * Wraps a possibly null paged deduplication response so that equality and hashing depend only on
 * that response. A null response hashes to 0, and two wrappers holding null responses compare
 * equal.
 */
package unnamed

import com.tencent.wework.foundation.model.pb.CrmRoomCgi

data class DeduplicationRecordListRsp(
    val response: CrmRoomCgi.GetDeduplicationDataByPageRsp?,
) {
    override fun hashCode(): Int {
        var dataItem = response?.hashCode() ?: 0
        return dataItem
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeduplicationRecordListRsp) return false
        if (response != other.response) return false
        return true
    }

    override fun toString(): String {
        return "EnterpriseCustomerGroupDeDuplicationRecordListRsp(response=$response)"
    }
}
