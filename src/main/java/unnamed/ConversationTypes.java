package unnamed;

/** The conversation types the message lists tell apart. */
public final class ConversationTypes {
    public static final int SINGLE = 0;

    private ConversationTypes() {
    }

    public static boolean isSingleChat(int conversationType) {
        return conversationType == SINGLE;
    }
}
