package unnamed;

import com.tencent.wework.msg.api.IMsgItem;

import java.util.HashSet;
import java.util.Set;

/**
 * Which messages the list shows now: rows tell when their message comes on screen and when it
 * leaves (a row recycled), by conversation and message id.
 */
public final class MessageExposureTracker {
    private static final MessageExposureTracker INSTANCE = new MessageExposureTracker();
    private final Set<String> visible = new HashSet<>();

    private MessageExposureTracker() {
    }

    public static MessageExposureTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void setVisible(boolean isVisible, IMsgItem item) {
        if (item == null) {
            return;
        }
        String key = item.getConversationId() + "_" + item.getId();
        if (isVisible) {
            visible.add(key);
        } else {
            visible.remove(key);
        }
    }
}
