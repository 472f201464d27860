package unnamed;

/**
 * The event center's listener under the name most of the app uses: the same as
 * {@link TPFEventListener}, so either registers with {@link EventDispatcher}.
 */
public interface TpfEventListener extends TPFEventListener {
}
