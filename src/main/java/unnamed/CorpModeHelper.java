package unnamed;

/** The account's corp side as the user and contact requests see it: ready once a profile is logged in, and its corp. */
public final class CorpModeHelper {
    private CorpModeHelper() {
    }

    public static boolean isReady() {
        return CurrentUserHelper.isLoggedIn();
    }

    public static long getLocalCorpId() {
        return CurrentUserHelper.getCorpId();
    }
}
