package unnamed;

/** Told when the app's local proxy has started. */
public interface ProxyInitObserver {
    void notified();
}
