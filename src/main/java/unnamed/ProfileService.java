package unnamed;

/** The current profile's questions that the conversation list's header asks. */
public final class ProfileService {
    private static final ProfileService INSTANCE = new ProfileService();

    private ProfileService() {
    }

    public static ProfileService get() {
        return INSTANCE;
    }

    /** The key under which AppUpgradeUtil keeps whether the cloud-service upgrade tips are to show. */
    public String getIsShowCloudServiceUpgradeTipsPrefix() {
        return CorpManager.getInstance().getIsShowCloudServiceUpgradeTipsPrefix();
    }

    public boolean isCurrentUserEnterpriseAdmin() {
        return AccountManager.getInstance().isCurrentUserEnterpriseAdmin();
    }
}
