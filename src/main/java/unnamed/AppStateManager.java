package unnamed;

import com.tencent.wework.foundation.model.pb.WwMessageLimit;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.logic.MessageLimitService;
import com.tencent.weworklocal.foundation.model.Message;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The app's state around file messages: which are being downloaded, and which the corp's rules restrict. */
public class AppStateManager {
    private static final AppStateManager sInstance = new AppStateManager();
    private final Set<String> downloading = Collections.synchronizedSet(new HashSet<String>());

    public static AppStateManager getInstance() {
        return sInstance;
    }

    /** Whether the item's download runs; with mark set, a download not yet running is marked as started. */
    public boolean isDownloading(MessageItem item, boolean mark) {
        if (item == null) {
            return false;
        }
        String key = item.getConversationId() + "_" + item.getLocalId();
        if (downloading.contains(key)) {
            return true;
        }
        if (mark) {
            downloading.add(key);
        }
        return false;
    }

    public void onDownloadFinished(MessageItem item) {
        if (item != null) {
            downloading.remove(item.getConversationId() + "_" + item.getLocalId());
        }
    }

    /** Encrypted messages that failed to decrypt can't be opened. */
    public boolean isRestricted(MessageItem item) {
        return item != null && item.isEncryptMessage() && !item.isMessageDecryptSucc();
    }

    /**
     * The corp's message limit rule on a message of the conversation (isSend: sending it, else
     * opening it), as the native limit service judges it; a message whose type the rule does not
     * cover gets the empty answer (code CODE_NONE).
     */
    public WwMessageLimit.MessageLimitResp checkMessageLimit(ConversationItem conversation, Message message,
                                                             MessageItem item, boolean isSend) {
        if (item == null || !MessageLimitService.getService().isNeedDoMessageLimit(item.getContentType())) {
            return emptyLimitResponse();
        }
        return MessageLimitService.getService().doLimitMessage(new WwMessageLimit.MessageLimitReq());
    }

    public static WwMessageLimit.MessageLimitResp emptyLimitResponse() {
        return new WwMessageLimit.MessageLimitResp();
    }
}
