package unnamed;

/** A conversation as a contact row carries it: its name and ids, and whether it is still usable. */
public interface IConversationItem {
    CharSequence getName();

    long getRemoteId();

    long getLocalId();

    boolean isDisbanded();

    boolean isExited();

    boolean isInternalConversation();
}
