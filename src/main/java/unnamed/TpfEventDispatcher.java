package unnamed;

/**
 * Hands an event object to its listener as the topic-and-values call
 * {@link TPFEventListener#onTPFEvent(String, int, int, int, Object)}. Screens, fragments and views
 * route their {@code onTPFEvent(TpfEvent)} here.
 */
public final class TpfEventDispatcher {
    private TpfEventDispatcher() {
    }

    public static void dispatch(Object listener, TpfEvent event) {
        if (event == null || !(listener instanceof TPFEventListener)) {
            return;
        }
        ((TPFEventListener) listener).onTPFEvent(event.msg, event.p1, event.p2, event.p3, event.data);
    }

    public static void dispatchEvent(Object listener, TpfEvent event) {
        dispatch(listener, event);
    }

    public static void onTPFEvent(Object listener, TpfEvent event) {
        dispatch(listener, event);
    }

    /** Listeners take the topic-and-values call directly; the event object is not kept past the call. */
    public static boolean useNewMode(Object listener) {
        return false;
    }

    public static boolean isNewMode(Object listener) {
        return useNewMode(listener);
    }
}
