package unnamed;

import com.tencent.wework.foundation.model.pb.GroupliveCgi;

/** The live audience list's data: the server's answer of who is watching the living. */
public class LiveAudienceListData {
    private final GroupliveCgi.GetLivingOnlineRsp onlineRsp;

    public LiveAudienceListData(GroupliveCgi.GetLivingOnlineRsp onlineRsp) {
        this.onlineRsp = onlineRsp;
    }

    public GroupliveCgi.GetLivingOnlineRsp getOnlineRsp() {
        return onlineRsp;
    }
}
