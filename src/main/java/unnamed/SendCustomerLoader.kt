/*
 * Fetches the customers a moment was sent to through WxTimelineService, for the first page and for
 * later pages. Each request wraps the result callback in a callback object that turns the service
 * reply into a FetchSendResult.
 */
package unnamed

import com.tencent.wework.foundation.model.pb.WxtimelineModel
import com.tencent.weworklocal.foundation.logic.WxTimelineService

object SendCustomerLoader: BaseLoader<WxtimelineModel.FetchSendCustomerParam, FetchSendResult>() {
    override fun requestData(
        extra: WxtimelineModel.FetchSendCustomerParam,
        callback: (FetchSendResult) -> Unit,
        errorCb: (errCode: Int, errMsg: Any) -> Unit,
    ) {
        // Failures also reach callback, as an empty FetchSendResult built by RequestCallback.
        WxTimelineService.wxTimelineService.FetchSendCustomerList(extra, RequestCallback(extra, callback))
    }

    override fun loadMoreData(
        extra: WxtimelineModel.FetchSendCustomerParam?,
        data: Any?,
        callback: (FetchSendResult) -> Unit,
        errorCb: (errCode: Int, errMsg: Any) -> Unit,
    ) {
        // With a null param nothing is requested, and callback is never invoked.
        extra?.apply {
            WxTimelineService.wxTimelineService.FetchSendCustomerList(extra, LoadMoreCallback(extra, callback))
        }
    }
}
