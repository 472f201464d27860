package unnamed;

import com.tencent.wework.foundation.logic.GroupLiveService;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

/** Loads a live's sign-in tasks with their statistics; a failed request gives an empty list. */
public class LiveSignInTaskListViewModel extends ListViewModel<GroupliveCgi.GetLivingSignInTaskListReq, GroupliveCgi.GetLivingSignInTaskListRsp> {
    @Override
    protected void loadData(GroupliveCgi.GetLivingSignInTaskListReq query, ResultCallback<GroupliveCgi.GetLivingSignInTaskListRsp> callback) {
        GroupLiveService.getGroupLiveService().GetLivingSignInTaskList(query, (errorCode, errorMsg, rsp) -> {
            DebugLog.d("LiveSignInTaskListViewModel", "loadData()", errorCode, errorMsg);
            callback.onResult(errorCode == 0 && rsp != null ? rsp : new GroupliveCgi.GetLivingSignInTaskListRsp());
        });
    }
}
