/*
 * Turns the service reply for a first-page customer fetch into a FetchSendResult and hands it to
 * callback.
 */
package unnamed

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.callback.IFetchSendCustomerListCallback
import com.tencent.wework.foundation.model.User
import com.tencent.wework.foundation.model.pb.WxtimelineModel
import com.tencent.wework.moments.R

class RequestCallback(val param: WxtimelineModel.FetchSendCustomerParam, val callback: (res: FetchSendResult) -> Unit) :
    IFetchSendCustomerListCallback {
    override fun onResult(errorCode: Int, users: Array<out User?>?, nextSeq: String?) {
        if (errorCode == 0) {
            val userList = WwUtil.toList(users)
            val nextSeqStr = nextSeq ?: ""
            // A page as large as param.limit counts as possibly having more. For example, limit 10
            // with 10 users gives true, and 7 gives false.
            val hasMore = WwUtil.sizeOf(users) >= param.limit
            callback(FetchSendResult(userList, nextSeqStr, hasMore))
        } else {
            ToastUtil.show(ResourceUtil2.getString(R.string.common_failed), 0)
            val userList = ArrayList<User>()
            callback(FetchSendResult(userList, "", false))
        }
    }
}
