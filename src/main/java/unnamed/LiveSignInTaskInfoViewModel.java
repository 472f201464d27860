package unnamed;

import com.tencent.wework.foundation.logic.GroupLiveService;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

/** Loads one sign-in task: its state and who has and hasn't signed in; a failed request gives no answer. */
public class LiveSignInTaskInfoViewModel extends ListViewModel<GroupliveCgi.GetLivingSignInTaskInfoReq, GroupliveCgi.GetLivingSignInTaskInfoRsp> {
    @Override
    protected void loadData(GroupliveCgi.GetLivingSignInTaskInfoReq query, ResultCallback<GroupliveCgi.GetLivingSignInTaskInfoRsp> callback) {
        GroupLiveService.getGroupLiveService().GetLivingSignInTaskInfo(query, (errorCode, errorMsg, rsp) -> {
            DebugLog.d("LiveSignInTaskInfoViewModel", "loadData()", errorCode, errorMsg);
            callback.onResult(errorCode == 0 ? rsp : null);
        });
    }
}
