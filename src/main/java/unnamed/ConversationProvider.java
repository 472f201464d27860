package unnamed;

/** A screen that shows one conversation and hands out its item (the chat screen). */
public interface ConversationProvider {
    ConversationItem2 getConversationItem();
}
