package unnamed;

import com.tencent.wework.foundation.model.pb.GroupliveCgi;

/** The query of a live's per-member share statistics. */
public class MemberShareStatisticsRequest {
    public final GroupliveCgi.GetMemberShareInfoListReq request;

    public MemberShareStatisticsRequest(GroupliveCgi.GetMemberShareInfoListReq request) {
        this.request = request;
    }
}
