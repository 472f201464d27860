/*
 * Joins StreamListener and EventListener into one type, adding no members.
 */
package unnamed;

public interface StreamEventListener extends StreamListener, EventListener {
}
