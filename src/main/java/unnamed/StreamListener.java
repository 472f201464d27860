/*
 * A listener to a stream; StreamEventListener joins it with EventListener.
 */
package unnamed;

public interface StreamListener {
}
