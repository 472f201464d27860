package unnamed;

/** The actions of a message's menu entries: each click hands one to the entry's listener, carrying the message. */
public final class MessageMenuActions {
    private MessageMenuActions() {
    }

    /** The action of a message menu entry. */
    public static class MessageAction extends MenuAction {
    }
}
