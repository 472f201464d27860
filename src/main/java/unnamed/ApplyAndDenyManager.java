package unnamed;

import com.tencent.wework.foundation.model.pb.WwRichmessage;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The room rule notices: members who must apply before they may chat, and members who are denied,
 * as the system message carries them.
 */
public final class ApplyAndDenyManager {
    private static final ApplyAndDenyManager INSTANCE = new ApplyAndDenyManager();

    private ApplyAndDenyManager() {
    }

    public static ApplyAndDenyManager getInstance() {
        return INSTANCE;
    }

    public static ApplyAndDenyManager get() {
        return INSTANCE;
    }

    /** The notice in the message content; an empty notice when the content holds none. */
    public WwRichmessage.CreateRoomNoChatRightNotify analysisMsgContent(byte[] content) {
        try {
            if (content != null) {
                return WwRichmessage.CreateRoomNoChatRightNotify.parseFrom(content);
            }
        } catch (Exception e) {
            Logger2.warn("ApplyAndDenyManager", "analysisMsgContent", e);
        }
        return new WwRichmessage.CreateRoomNoChatRightNotify();
    }

    /** The vids of both lists in order, each once. */
    public long[] conactVids(long[] applyVids, long[] denyVids) {
        Set<Long> vids = new LinkedHashSet<>();
        for (long[] list : new long[][]{applyVids, denyVids}) {
            if (list != null) {
                for (long vid : list) {
                    vids.add(vid);
                }
            }
        }
        long[] result = new long[vids.size()];
        int i = 0;
        for (long vid : vids) {
            result[i++] = vid;
        }
        return result;
    }

    /** The vids joined by ';', as system messages list their members. */
    public String longToString(long[] vids) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; vids != null && i < vids.length; i++) {
            if (i > 0) {
                builder.append(';');
            }
            builder.append(vids[i]);
        }
        return builder.toString();
    }

    /** The notice tells of denied members (rather than of members who must apply). */
    public boolean checkShowDenyText(WwRichmessage.CreateRoomNoChatRightNotify notify) {
        return notify != null && notify.forbidVids != null && notify.forbidVids.length > 0;
    }
}
