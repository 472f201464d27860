package unnamed;

/** The answer of an operation on a contact to add: 0, or the core's error code. */
public interface FriendOperationCallback {
    void onResult(int errorCode);
}
