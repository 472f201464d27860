package unnamed;

/** Told how opening (creating) a conversation went: the code, the conversation's local id and the message. */
public interface ConversationIdCallback {
    void onResult(int errorCode, long conversationLocalId, String errorMsg);
}
