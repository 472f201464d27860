package unnamed;

import com.tencent.wework.foundation.logic.GroupLiveService;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;
import com.tencent.wework.login.api.IAccount;

/**
 * Loads who is watching a living (GetLivingOnline, asked as the host asks it) for the live audience
 * list; a failed request gives data with no answer.
 */
public class LiveAudienceListViewModel extends ListViewModel<LiveAudienceListParam, LiveAudienceListData> {
    private static final String TAG = "LiveAudienceListViewModel";

    @Override
    protected void loadData(LiveAudienceListParam query, ResultCallback<LiveAudienceListData> callback) {
        GroupliveCgi.GetLivingOnlineReq req = new GroupliveCgi.GetLivingOnlineReq();
        req.corpid = IAccount.get().getCorpId();
        req.id = IAccount.get().getVid();
        req.livingid = query != null && query.getLivingId() != null ? query.getLivingId() : LiveVideoEngine.getInstance().getLivingId();
        req.isWatcher = false;
        GroupLiveService.getGroupLiveService().GetLivingOnline(req, (errorCode, errorMsg, rsp) -> {
            DebugLog.d(TAG, "loadData()", errorCode, errorMsg);
            callback.onResult(new LiveAudienceListData(errorCode == 0 ? rsp : null));
        });
    }
}
