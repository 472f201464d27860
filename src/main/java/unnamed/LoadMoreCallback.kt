/*
 * Turns the service reply for a next-page customer fetch into a FetchSendResult and passes it to
 * callback.
 */
package unnamed

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.callback.IFetchSendCustomerListCallback
import com.tencent.wework.foundation.model.User
import com.tencent.wework.foundation.model.pb.WxtimelineModel
import com.tencent.wework.moments.R

class LoadMoreCallback(val param: WxtimelineModel.FetchSendCustomerParam, val callback: (res: FetchSendResult) -> Unit) :
    IFetchSendCustomerListCallback {
    override fun onResult(errorCode: Int, users: Array<out User?>?, nextSeq: String?) {
        if (errorCode == 0) {
            val userList = WwUtil.toList(users)
            // A null nextSeq becomes an empty string.
            val nextSeqStr = nextSeq ?: ""
            // More pages are assumed only when a full page came back: with limit 20, 20 users
            // gives true and 12 gives false.
            val hasMore = WwUtil.sizeOf(users) >= param.limit
            callback(FetchSendResult(userList, nextSeqStr, hasMore))
        } else {
            ToastUtil.show(ResourceUtil2.getString(R.string.common_failed), 0)
            val userList = ArrayList<User>()
            callback(FetchSendResult(userList, "", false))
        }
    }
}
