package unnamed;

/** Two values kept together: a conversation with its messages, a filter with its text, a flag pair. */
public class ConversationCache<F, S> {
    public F first;
    public S second;

    public ConversationCache(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
