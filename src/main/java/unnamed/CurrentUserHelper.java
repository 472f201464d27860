package unnamed;

import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.Profile;
import com.tencent.weworklocal.foundation.logic.ProfileManager;

/**
 * The logged-in user of the native core's current profile: ids, corp and login state. A value the
 * core has not given yet reads as 0, and the corp config is kept until clearCache (account change).
 */
public final class CurrentUserHelper {
    private static Corpinfo.CorpConfig sCorpConfig;

    private CurrentUserHelper() {
    }

    /** The native core's current profile, or null before one is there. */
    public static Profile profile() {
        ProfileManager manager = Application.getInstance().GetProfileManager();
        return manager == null ? null : manager.GetCurrentProfile();
    }

    public static boolean isProfileExist() {
        ProfileManager manager = Application.getInstance().GetProfileManager();
        return manager != null && manager.checkCurrentProfileExist();
    }

    public static boolean hasProfile() {
        return profile() != null;
    }

    public static boolean isLoggedIn() {
        ProfileManager manager = Application.getInstance().GetProfileManager();
        return manager != null && manager.isCurrentProfileLogin();
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    /** Logged in and the profile is loaded, so its services can be asked. */
    public static boolean isReady() {
        return isLoggedIn() && hasProfile();
    }

    public static long getVid() {
        Profile profile = profile();
        return profile == null ? 0 : profile.vid();
    }

    public static long getCurrentVid() {
        return getVid();
    }

    public static long getUserId() {
        return getVid();
    }

    public static long getCurrentUserId() {
        return getVid();
    }

    public static long getUserVid() {
        return getVid();
    }

    public static long getLocalUserId() {
        return getVid();
    }

    public static long getRemoteId() {
        return getVid();
    }

    public static long getSaasVid() {
        return getVid();
    }

    public static long getAccountId() {
        return getVid();
    }

    public static long getCorpId() {
        Profile profile = profile();
        if (profile == null) {
            return 0;
        }
        WwLoginKeys.DomainsInfo info = profile.getDomainsInfo();
        if (info != null && info.corpid != 0) {
            return info.corpid;
        }
        Common.UserInfo user = profile.getUserInfo();
        return user == null ? 0 : user.corpid;
    }

    public static long getCurrentCorpId() {
        return getCorpId();
    }

    public static long getMainCorpId() {
        return getCorpId();
    }

    /** The group id: the corp the current account belongs to. */
    public static long getGid() {
        return getCorpId();
    }

    /** Key for values kept per account: vid and corp id. */
    public static String getUserKey() {
        return getVid() + "_" + getCorpId();
    }

    public static String getAccountKey() {
        return getUserKey();
    }

    /** 1 while logged in, 0 otherwise. */
    public static int getAccountStatus() {
        return isLoggedIn() ? 1 : 0;
    }

    public static Corpinfo.CorpConfig getCorpConfig() {
        if (sCorpConfig == null) {
            Profile profile = profile();
            sCorpConfig = profile == null ? null : profile.getCorpInfo();
        }
        return sCorpConfig;
    }

    public static boolean isCalendarEnabled() {
        Profile profile = profile();
        return profile != null && profile.nativeGetCorpInfoBoolValueByKey("calendar_enable");
    }

    public static long getLastSyncTime() {
        Profile profile = profile();
        return profile == null ? 0 : profile.GetSystemInfoIntValueByKey("last_sync_time");
    }

    public static void clearCache() {
        sCorpConfig = null;
    }

    /** The login user. */
    public static com.tencent.weworklocal.foundation.model.User getCurrentUser() {
        return AccountManager.getLoginUser();
    }
}
