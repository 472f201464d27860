package unnamed;

import com.tencent.wework.msg.model.MessageItem;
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
}
