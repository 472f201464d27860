package unnamed;

import com.tencent.wework.foundation.logic.GroupLiveService;

/** Loads a live's per-member share statistics (watch counts and pay amounts). */
public class MemberShareStatisticsViewModel extends ListViewModel<MemberShareStatisticsRequest, MemberShareStatisticsData> {
    @Override
    protected void loadData(MemberShareStatisticsRequest query, ResultCallback<MemberShareStatisticsData> callback) {
        GroupLiveService.getGroupLiveService().GetMemberShareInfoList(query.request, (errorCode, errorMsg, rsp) -> {
            DebugLog.d("MemberShareStatisticsViewModel", "loadData()", errorCode, errorMsg);
            callback.onResult(new MemberShareStatisticsData(errorCode == 0 ? rsp : null));
        });
    }
}
