package unnamed;

/**
 * End of a forward's check over the target conversations: an error code (0 ok) and the
 * conversations with the messages left to send.
 */
public interface HistoryListener {
    void onResult(int errorCode, HistoryResult result);
}
