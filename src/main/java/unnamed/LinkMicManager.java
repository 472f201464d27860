package unnamed;

import com.tencent.trtc.TRTCCloudListener;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

/**
 * Who is on the mic of the room this device runs (LiveVideoEngine) as the video layout asks it:
 * the main speaker, the user's own link and the order of the other linked members, and whose video
 * fills the main screen.
 */
public class LinkMicManager {
    private static final LinkMicManager INSTANCE = new LinkMicManager();

    protected LinkMicManager() {
    }

    public static LinkMicManager getInstance() {
        return INSTANCE;
    }

    /** The room whose mic list this manager reads. */
    protected LiveVideoEngine engine() {
        return LiveVideoEngine.getInstance();
    }

    /** The main speaker: the room's host, whose video the main screen shows unless another is chosen. */
    public boolean isMainUser(String userId) {
        return userId != null && !userId.isEmpty() && engine().isHost() && engine().isSelf(userId);
    }

    /** The user is this device's user and is linked to the mic. */
    public boolean isLinkUser(String userId) {
        return userId != null && engine().isSelf(userId) && engine().isUserLinking(userId);
    }

    /** The user's place among the members on the mic list, -1 when he is not on it. */
    public int getLinkUserIndex(String userId) {
        GroupliveCgi.GetMICListRsp rsp = engine().getMicListRsp();
        if (userId == null || rsp == null || rsp.members == null || rsp.members.micList == null) {
            return -1;
        }
        for (int i = 0; i < rsp.members.micList.length; i++) {
            if (userId.equals(StringUtils.fromUtf8Bytes(rsp.members.micList[i].sdkUserid))) {
                return i;
            }
        }
        return -1;
    }

    /** The user's last video frame; the RTC SDK that would draw the stream isn't here, so there is no frame to give. */
    public void snapshotVideo(String userId, TRTCCloudListener.TRTCSnapshotListener listener) {
        if (listener != null) {
            listener.onSnapshotComplete(null);
        }
    }

    public void setCurrentBigUserId(String userId) {
        // nothing here reads the main screen's user: the video layout keeps it
    }
}
