package unnamed;

/**
 * The add-contacts screen as the accept view's host (the user confirms accepting an application,
 * the view asks for fresh user info, the view has closed) and as a listener of the phone contacts'
 * loads.
 */
public interface FriendAddCallback extends PhoneContactSyncManager.LoadListener {
    void onConfirmAccept();

    void onRefreshAcceptView();

    void onAcceptViewClosed();
}
