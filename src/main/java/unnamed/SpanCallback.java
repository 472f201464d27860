package unnamed;

/** Hears about the mention span built for a user in a message text. */
public interface SpanCallback {
}
