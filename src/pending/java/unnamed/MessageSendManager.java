package unnamed;

import com.tencent.wework.msg.model.MessageItem;

/** Rules around sending: system and local tip messages are exempt from the network limit. */
public class MessageSendManager {
    private static final MessageSendManager sInstance = new MessageSendManager();

    public static MessageSendManager getInstance() {
        return sInstance;
    }

    public static boolean isExempt(MessageItem item) {
        return item == null || item.isSystemItem();
    }
}
