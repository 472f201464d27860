package unnamed;

import com.tencent.wework.foundation.logic.GroupLiveService;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

/** Loads the user's live records (the lives and appointments of the list type asked); a failed request gives an empty list. */
public class CloudLivingRecordViewModel extends ListViewModel<GroupliveCgi.GetSubscribeListReq, GroupliveCgi.GetSubscribeListRsp> {
    @Override
    protected void loadData(GroupliveCgi.GetSubscribeListReq query, ResultCallback<GroupliveCgi.GetSubscribeListRsp> callback) {
        GroupLiveService.getGroupLiveService().FetchGroupLiveList(query, (errorCode, errorType, errorMsg, rsp) -> {
            DebugLog.d("CloudLivingRecordViewModel", "loadData()", errorCode, errorMsg);
            callback.onResult(errorCode == 0 && rsp != null ? rsp : new GroupliveCgi.GetSubscribeListRsp());
        });
    }
}
