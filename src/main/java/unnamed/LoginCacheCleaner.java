package unnamed;

/** Drops what the last login left behind for the next one: the user cache and the half-login corp info. */
public final class LoginCacheCleaner {
    private LoginCacheCleaner() {
    }

    public static void clear() {
        CurrentUserHelper.clearCache();
        com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine.getSingleInstance().clearBriefCorpInfoCache();
    }
}
