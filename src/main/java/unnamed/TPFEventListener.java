package unnamed;

/**
 * A listener of the app's event center ({@link EventDispatcher}). Events come as their topic and
 * values; a listener whose {@link #useNewMode()} is true gets the event object instead, which
 * {@link TpfEventDispatcher} turns back into the same call.
 */
public interface TPFEventListener {
    void onTPFEvent(String topic, int arg1, int arg2, int arg3, Object data);

    default boolean useNewMode() {
        return false;
    }

    default void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
