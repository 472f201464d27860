/*
 * A listener to events; StreamEventListener joins it with StreamListener.
 */
package unnamed;

public interface EventListener {
}
