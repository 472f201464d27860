package unnamed;

/**
 * The event center's listener as screens and views name it: the same as {@link TPFEventListener},
 * so it registers with {@link EventDispatcher}.
 */
public interface MessageListener extends TPFEventListener {
}
