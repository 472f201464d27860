package unnamed;

/**
 * The contact sync of the signed-in profile: a contact's record is kept fresh from the corp's
 * contact list, which only a signed-in profile has.
 */
public final class ContactSyncManager {
    private static final ContactSyncManager INSTANCE = new ContactSyncManager();

    private ContactSyncManager() {
    }

    public static ContactSyncManager getInstance() {
        return INSTANCE;
    }

    public boolean isSyncEnabled() {
        return AccountManager.isCurrentProfileLogin();
    }
}
