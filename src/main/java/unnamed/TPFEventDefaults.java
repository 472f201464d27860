package unnamed;

/** The default handling of an event-center event: hand it to the listener's topic form. */
public final class TPFEventDefaults {
    private TPFEventDefaults() {
    }

    public static void $default$onTPFEvent(Object listener, TpfEvent event) {
        TpfEventDispatcher.dispatch(listener, event);
    }
}
