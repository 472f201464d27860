package unnamed;

/** A callback that can be handed to another screen through its Intent, as a pending method. */
public interface PendingCallback {
}
