package unnamed;

/** The message (and its file's address) that a message-limit question is about. */
public class MessageLimitTarget {
    public final long messageId;
    public final String url;

    public MessageLimitTarget(long messageId, String url) {
        this.messageId = messageId;
        this.url = url;
    }
}
