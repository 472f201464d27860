package unnamed;

import com.tencent.wework.foundation.model.pb.GroupliveCgi;

/** A titled section row of a finished live's summary: its kind (1 the live's details, 2 its sign-in records), its title and the live. */
public class TipsData {
    public final int type;
    public final String title;
    public final GroupliveCgi.GetLivingDetailRsp livingDetail;

    public TipsData(int type, String title, GroupliveCgi.GetLivingDetailRsp livingDetail) {
        this.type = type;
        this.title = title;
        this.livingDetail = livingDetail;
    }
}
