package unnamed;

/** A screen that shows one message and hears when it is revoked or replaced. */
public interface RelativeMessageCallback {
    void doWhenMessageRevoked(long msgid);

    void setRelativeMessageID(Object object);

    void setRelativeMessageID(long relativeID, int messageID);
}
