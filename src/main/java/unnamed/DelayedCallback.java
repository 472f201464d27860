package unnamed;

/** A chat opener's callback that has the chat screen open only delayMillis after the conversation is ready. */
public abstract class DelayedCallback implements ConversationIdCallback {
    public long delayMillis;
}
