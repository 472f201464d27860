package unnamed;

import com.tencent.weworklocal.foundation.logic.Profile;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.utils.CloudServiceUtil;

/**
 * The account's mode: whether the native core's local profile is there and logged in to a corp,
 * whether the cloud (SaaS) login is there beside it, and the ids of each. Read from the current
 * profile each time, so it follows a login or logout at once.
 */
public final class CorpModeHelper {
    /** No profile logged in. */
    private static final int MODE_NONE = 0;
    /** The local profile is logged in. */
    private static final int MODE_LOCAL = 1;
    /** The local profile is logged in and the cloud service is signed in too. */
    private static final int MODE_SAAS = 2;

    private CorpModeHelper() {
    }

    public static boolean isLocalProfileExist() {
        return CurrentUserHelper.profile() != null;
    }

    public static boolean isProfileExist() {
        return isLocalProfileExist();
    }

    /** The profile's policies (settings, corp config) can be read: a profile is there. */
    public static boolean isProfilePolicyEnabled() {
        return isLocalProfileExist();
    }

    public static boolean isLoggedIn() {
        return AccountManager.isCurrentProfileLogin();
    }

    public static boolean isVidMode() {
        return getVid() != 0;
    }

    public static boolean isReady() {
        return CurrentUserHelper.isLoggedIn();
    }

    public static boolean isAvailable() {
        return isReady();
    }

    public static boolean isAuthed() {
        return isLoggedIn();
    }

    /** Logged in to a corp: the login has its corp id. */
    public static boolean isCorpReady() {
        return isLoggedIn() && getLocalCorpId() != 0;
    }

    /** The corp's settings are there to read and write: a profile exists. */
    public static boolean isCorpMode() {
        return isLocalProfileExist();
    }

    public static boolean isCorpModeOpened() {
        return isCorpReady();
    }

    public static boolean shouldSyncContacts() {
        return isReady();
    }

    public static boolean isSaasLogin() {
        return CloudServiceUtil.isCouldServiceOpenAndSaasHasLogin();
    }

    /** Signed in to the cloud service without a real login behind it (a cached session). */
    public static boolean isHalfLogin() {
        return isSaasLogin() && !SaasManager.get().isSaasRealLogin();
    }

    public static boolean isSaasAccountLogin() {
        return isSaasLogin() && SaasManager.get().isSaasRealLogin();
    }

    public static boolean isSaasProfileExist() {
        return isSaasLogin();
    }

    public static int getMode() {
        return isSaasLogin() ? MODE_SAAS : isLoggedIn() ? MODE_LOCAL : MODE_NONE;
    }

    public static int getCurrentCorpMode() {
        return getMode();
    }

    public static long getVid() {
        return AccountManager.get().getVid();
    }

    public static long getCurrentVid() {
        return getVid();
    }

    public static long getLoginVid() {
        return getVid();
    }

    public static long getWeworkVid() {
        return getVid();
    }

    public static long getCurrentAccountId() {
        return getVid();
    }

    public static long getLocalCorpId() {
        return CurrentUserHelper.getCorpId();
    }

    public static long getLocalGid() {
        return AccountManager.getGid();
    }

    public static long getSaasVid() {
        return AccountManager.get().getSaasVid();
    }

    public static long getSaasGid() {
        return getSaasVid();
    }

    public static long getSaasCorpId() {
        User user = AccountManager.getLoginUser();
        return user == null ? 0 : user.getSaasCorpId();
    }

    public static long getLoginSaasCorpId() {
        return isSaasLogin() ? getSaasCorpId() : 0;
    }

    /** When the profile last synced, in ms: the core here keeps no sync time, so 0 (never). */
    public static long getSyncTimestamp() {
        return 0;
    }
}
