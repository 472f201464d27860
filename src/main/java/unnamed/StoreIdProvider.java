package unnamed;

/**
 * The source id a user lookup of a frequently called number passes on (the call record the number
 * was kept in); the hot contacts of this build are kept in no record, so it is 0 (no source).
 */
public final class StoreIdProvider {
    private static final StoreIdProvider INSTANCE = new StoreIdProvider();

    public static StoreIdProvider get() {
        return INSTANCE;
    }

    public long getStoreId(HotContact hotContact) {
        return 0L;
    }
}
