package unnamed;

import com.tencent.wework.foundation.model.pb.GroupliveCgi;

/** A mic member's video the host shows big (or invites to), as the watcher's room publishes it to its blocks. */
public class MicBigVideoEvent {
    public final GroupliveCgi.MICBigVideoInfo info;
    public final int status;

    public MicBigVideoEvent(GroupliveCgi.MICBigVideoInfo info, int status) {
        this.info = info;
        this.status = status;
    }
}
