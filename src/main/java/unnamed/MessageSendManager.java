package unnamed;

import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;

/** Rules around sending: system and local tip messages are exempt from the network limit. */
public class MessageSendManager {
    private static final MessageSendManager sInstance = new MessageSendManager();

    public static MessageSendManager getInstance() {
        return sInstance;
    }

    public static boolean isExempt(MessageItem item) {
        return item == null || item.isSystemItem();
    }

    /**
     * The check a converted message passes before the core sends it: a message that leaves its
     * deployment (to SaaS or across deployments) goes out in its converted form, so the callback
     * is told to replace it; any other message goes as the core holds it.
     */
    public void checkBeforeSend(Conversation conversation, WwMessage.Message info, boolean isForward, boolean isOutbound,
            BooleanResultCallback callback) {
        if (callback != null) {
            callback.onResult(isOutbound && info != null);
        }
    }

    /** The file at the path is being forwarded right now, so it is not opened meanwhile. */
    public boolean isSending(String filePath) {
        return filePath != null && MessageManager.isForwardingFile(filePath);
    }
}
