package unnamed;

/** An observer of a named mail event (QMNotification): it hands the event's parameters to its callback. */
public class NotificationObserver {
    private final ObjectCallback callback;

    public NotificationObserver(ObjectCallback callback) {
        this.callback = callback;
    }

    public void onNotify(Object params) {
        callback.callback(params);
    }
}
