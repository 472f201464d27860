/*
 * Fetches pages of group chat room records linked to a customer through CrmRoomServiceHelper, with
 * first loads and load-more calls sharing one fetch path. The page position comes from the
 * request's pageKey, so the caller must update the request between pages.
 */
package unnamed

import com.tencent.wework.foundation.model.pb.WwCustomer

/**
 *  群聊记录关联
 */
object CrmRoomRecordRepository : BasePagingRepository<RoomRecordRequest, RoomRecordResult>() {
    override fun requestData(
        req: RoomRecordRequest,
        callback: (RoomRecordResult) -> Unit,
        errorCallback: (errorCode: Int, errorMessage: Any?) -> Unit
    ) {
        fetchRoomRecordList(
            req, callback, errorCallback
        )
    }

    override fun loadMoreData(
        req: RoomRecordRequest?,
        nextKey: Any?,
        callback: (RoomRecordResult) -> Unit,
        errorCallback: (errorCode: Int, errorMessage: Any?) -> Unit
    ) {
        // A null request does nothing, and nextKey is unused because paging follows req.pageKey.
        req?.let {
            fetchRoomRecordList(req, callback, errorCallback)
        }
    }

    private fun fetchRoomRecordList(
        req: RoomRecordRequest,
        callback: (RoomRecordResult) -> Unit,
        errorCallback: (errorCode: Int, errorMessage: Any?) -> Unit
    ) {
        CrmRoomServiceHelper.getInstance().fetchRoomRecords(
            req.customerId, WwCustomer.KFMemInfo(), req.pageKey, req.filterFlag
        ) { errorCode, getServiceRoomRecordRsp ->
            if (errorCode != 0) {
                // A nonzero error code is reported as a result that holds a null response.
                LogUtil.error(CrmRoomConstants.TAG, "FetchCRMRoomRecordList err", errorCode)
                callback(RoomRecordResult(null))
            } else if (getServiceRoomRecordRsp != null) {
                callback(RoomRecordResult(getServiceRoomRecordRsp))
            }
        }
    }
}
