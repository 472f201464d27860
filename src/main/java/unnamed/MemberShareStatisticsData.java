package unnamed;

import com.tencent.wework.foundation.model.pb.GroupliveCgi;

/** One answer of a live's per-member share statistics; no response when the request failed. */
public class MemberShareStatisticsData {
    public final GroupliveCgi.GetMemberShareInfoListRsp response;

    public MemberShareStatisticsData(GroupliveCgi.GetMemberShareInfoListRsp response) {
        this.response = response;
    }
}
