package unnamed;

/**
 * The outcome of opening a chat with users (the conversation is found or created first): the
 * core's error code (0, or 6 for one that already exists, on success) and its message.
 */
public interface MessageListResultCallback {
    void onResult(int errorCode, String errorMsg);
}
