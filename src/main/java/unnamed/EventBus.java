package unnamed;

/**
 * The app-wide event center: one EventDispatcher that every part publishes its topics to and
 * whose listeners register for them.
 */
public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    public final EventDispatcher dispatcher = new EventDispatcher();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(TPFEventListener listener, String[] topics) {
        dispatcher.register(listener, topics);
    }

    /** Registers the listener for one topic. */
    public void registerListener(TPFEventListener listener, String topic) {
        register(listener, new String[]{topic});
    }

    public void subscribe(TPFEventListener listener, String[] topics) {
        register(listener, topics);
    }

    public void addListener(TPFEventListener listener, String[] topics) {
        dispatcher.addListener(listener, topics);
    }

    public void removeListener(TPFEventListener listener, String[] topics) {
        dispatcher.removeListener(topics, listener);
    }

    public void unsubscribe(TPFEventListener listener, String[] topics) {
        removeListener(listener, topics);
    }

    public void unregister(TPFEventListener listener, String[] topics) {
        removeListener(listener, topics);
    }

    public void publish(String topic, int p1, int p2, int p3, Object data) {
        dispatcher.dispatch(topic, p1, p2, p3, data);
    }

    public void post(String topic, int p1, int p2, int p3, Object data) {
        publish(topic, p1, p2, p3, data);
    }

    public void sendEvent(String topic, int p1, int p2, int p3, Object data) {
        publish(topic, p1, p2, p3, data);
    }

    public void addObserver(TPFEventListener listener, String[] topics) {
        register(listener, topics);
    }

    public void removeObserver(String[] topics, TPFEventListener listener) {
        removeListener(listener, topics);
    }

    public void removeObserver(TPFEventListener listener, String[] topics) {
        removeListener(listener, topics);
    }
}
