package unnamed;

import com.tencent.wework.msg.api.IMsgItem;

/** Hears the chat message built from a disk file. */
public interface MessageItemBuildCallback {
    /** The message built from the disk file; null when it could not be built. */
    void onMessageItemBuilt(IMsgItem item);
}
