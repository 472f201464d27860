package unnamed;

/**
 * The span-click listener as the chat rows and message helpers name it; the text views take it as
 * a MessageIntentSpanListener.
 */
public interface MessageOperationCallback extends MessageIntentSpanListener {
}
