package unnamed;

/**
 * The event object under the name the event center ({@link EventDispatcher}) and its pool use; it is
 * the same event as {@link TpfEvent}, which the listeners take.
 */
public class TPFEvent extends TpfEvent {
}
