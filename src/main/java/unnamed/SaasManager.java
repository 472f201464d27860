package unnamed;

/** Whether the account is signed in to the cloud (SaaS) service: its current profile is logged in. */
public final class SaasManager {
    private static final SaasManager INSTANCE = new SaasManager();

    private SaasManager() {
    }

    public static SaasManager getInstance() {
        return INSTANCE;
    }

    public static SaasManager get() {
        return INSTANCE;
    }

    public boolean isSaasLogin() {
        return AccountManager.isCurrentProfileLogin();
    }

    /** Signed in for real (not only a cached SaaS session): the current profile is logged in. */
    public boolean isSaasRealLogin() {
        return isSaasLogin();
    }
}
