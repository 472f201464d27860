package unnamed;

import com.tencent.weworklocal.foundation.model.Message;

/**
 * End of a request for a page of a conversation's (file) messages: the last message that came
 * back (null when none), whether more may follow, and the caller's own data.
 */
public interface FileRequestCallback {
    void onResult(Message lastMessage, boolean hasMore, Object userData);
}
