/*
 * Pages through the current user's unsent timeline tasks through WxTimelineService for a
 * BaseLoader. requestData starts from the request's next key, and loadMoreData continues from the
 * key it is given. Each call asks for at most 20 items, with bOnlyGetCnt false so that the items
 * themselves come back rather than only a count. Both callbacks report only through the success
 * path, wrapping the response in an UnsendTaskResult.
 */
package unnamed

import com.tencent.wework.foundation.logic.WxTimelineService.GetMyUnsendTaskCallback
import com.tencent.wework.foundation.model.pb.Wxtimeline
import com.tencent.weworklocal.foundation.logic.WxTimelineService

object UnsendTaskLoader : BaseLoader<MomentsNotificationReq, UnsendTaskResult>() {

    override fun requestData(
        param: MomentsNotificationReq,
        callback: (UnsendTaskResult) -> Unit,
        errorCallback: (Int, Any) -> Unit
    ) {
        val wxTimelineService = WxTimelineService.getWxTimelineService()
        val req = Wxtimeline.GetMyUnsendTaskReq()
        req.bOnlyGetCnt = false
        req.limit = 20

        req.nextKey = param.getNextKey()
        wxTimelineService.GetMyUnsendTask(req, RequestDataCallback(callback))
    }

    override fun loadMoreData(
        data: MomentsNotificationReq?,
        obj: Any?,
        callback: (UnsendTaskResult) -> Unit,
        errorCallback: (Int, Any) -> Unit
    ) {
        val wxTimelineService = WxTimelineService.getWxTimelineService()
        val req = Wxtimeline.GetMyUnsendTaskReq()
        req.bOnlyGetCnt = false
        req.limit = 20
        // With no request object the key sent is an empty byte array, so the field is never null.
        req.nextKey = data?.getNextKey() ?: byteArrayOf()
        wxTimelineService.GetMyUnsendTask(req, LoadMoreCallback(callback))
    }

    class LoadMoreCallback(private val onSuccess: (UnsendTaskResult) -> Unit) :
        GetMyUnsendTaskCallback {
        override fun onResult(error: Int, resp: Wxtimeline.GetMyUnsendTaskRsp?) {
            // A non-zero error or a null response becomes an empty GetMyUnsendTaskRsp, so the
            // caller receives an empty result through onSuccess instead of an error callback.
            if (error == 0 && resp !== null) onSuccess(UnsendTaskResult(resp))
            else onSuccess(UnsendTaskResult(Wxtimeline.GetMyUnsendTaskRsp()))
        }
    }

    class RequestDataCallback(private val onSuccess: (UnsendTaskResult) -> Unit) :
        GetMyUnsendTaskCallback {
        override fun onResult(error: Int, resp: Wxtimeline.GetMyUnsendTaskRsp?) {
            if (error == 0 && resp !== null) onSuccess(UnsendTaskResult(resp))
            else onSuccess(UnsendTaskResult(Wxtimeline.GetMyUnsendTaskRsp()))
        }
    }
}
