package unnamed;

/** Conversation types of the app chats (a corp app talking to a user). */
public final class ConversationTypeUtil {
    private ConversationTypeUtil() {
    }

    public static boolean isAppChatType(int conversationType) {
        return conversationType == 2 || conversationType == 4;
    }
}
