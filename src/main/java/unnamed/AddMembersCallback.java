package unnamed;

/** Result of adding members to a group (0 done; 6 sent for the owner's confirmation). */
public interface AddMembersCallback {
    void onResult(int errorCode, String errorMsg);
}
