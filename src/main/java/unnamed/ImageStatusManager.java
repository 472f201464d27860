package unnamed;

import com.tencent.wework.msg.api.IMsgItem;

import java.util.HashSet;
import java.util.Set;

/**
 * The picture rows' state by message: a row tells when its picture is let go (the row recycled)
 * and when it shows again.
 */
public final class ImageStatusManager {
    private static final ImageStatusManager INSTANCE = new ImageStatusManager();
    private final Set<String> recycled = new HashSet<>();

    private ImageStatusManager() {
    }

    public static ImageStatusManager getInstance() {
        return INSTANCE;
    }

    public synchronized void updateStatus(boolean isRecycled, IMsgItem item) {
        if (item == null) {
            return;
        }
        String key = item.getConversationId() + "_" + item.getId();
        if (isRecycled) {
            recycled.add(key);
        } else {
            recycled.remove(key);
        }
    }
}
