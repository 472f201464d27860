package unnamed;

import com.tencent.wework.msg.model.ConversationItem;

/** Whether a group's anti-spam rules can be offered for it. */
public final class AntiSpamUtil {
    private AntiSpamUtil() {
    }

    /** False once the group has been marked unavailable (ConversationItem.markUnavailable). */
    public static boolean isAntiSpamAvailable(ConversationItem item) {
        return item != null && item.isAntiSpamAvailable();
    }
}
