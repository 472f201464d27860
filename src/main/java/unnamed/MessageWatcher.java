package unnamed;

/** Watches the messages of one content type as the message manager keeps them by type. */
public interface MessageWatcher {
}
