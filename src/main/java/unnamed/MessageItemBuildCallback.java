package unnamed;

/** Hears the chat message built from a disk file. */
public interface MessageItemBuildCallback {
}
