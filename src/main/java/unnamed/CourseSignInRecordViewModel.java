package unnamed;

import com.tencent.wework.foundation.logic.GroupLiveService;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

/** Loads one finished live's details with its statistics and sign-in rounds; a failed request gives no answer. */
public class CourseSignInRecordViewModel extends ListViewModel<GroupliveCgi.GetLivingDetailReq, GroupliveCgi.GetLivingDetailRsp> {
    @Override
    protected void loadData(GroupliveCgi.GetLivingDetailReq query, ResultCallback<GroupliveCgi.GetLivingDetailRsp> callback) {
        GroupLiveService.getGroupLiveService().GetGroupLiveDetail(query, (errorCode, errorType, errorMsg, rsp) -> {
            DebugLog.d("CourseSignInRecordViewModel", "loadData()", errorCode, errorMsg);
            callback.onResult(errorCode == 0 ? rsp : null);
        });
    }
}
