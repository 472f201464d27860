package unnamed;

/**
 * An item of an account's synced content, with the sync key it was last synced at (null when it
 * has none of its own and follows its account's).
 */
public interface ContentItem {
    String getSyncKey();

    int getAccountId();
}
