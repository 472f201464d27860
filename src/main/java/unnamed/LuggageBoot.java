package unnamed;

/**
 * Starts the mini-program runtime's core (Luggage) once: the host app's callback is told first
 * that the services may be set up, then that the components may be.
 */
public final class LuggageBoot {
    /** Where the runtime's services are looked up. */
    public interface ServiceProvider {
    }

    /** The runtime's core, whose components the host app may customise. */
    public interface AppCore {
    }

    public interface InitCallback {
        void onInitialize(ServiceProvider serviceProvider);

        void onInitComponent(AppCore appCore);
    }

    /** What the host app hands the start: its callback. */
    public interface InitDelegate {
        InitCallback getCallback();
    }

    private static final ServiceProvider SERVICE_PROVIDER = new ServiceProvider() {
    };
    private static final AppCore APP_CORE = new AppCore() {
    };
    private static boolean initialized;

    private LuggageBoot() {
    }

    public static void init(InitDelegate delegate) {
        synchronized (LuggageBoot.class) {
            if (initialized) {
                return;
            }
            initialized = true;
        }
        InitCallback callback = delegate.getCallback();
        callback.onInitialize(SERVICE_PROVIDER);
        callback.onInitComponent(APP_CORE);
    }
}
