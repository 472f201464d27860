package unnamed;

import com.tencent.wework.common.utils.AppUpgradeUtil;

/** Rules of the upgrade check. */
public final class UpgradeHelper {
    private UpgradeHelper() {
    }

    /**
     * Whether an automatic check also needs the server's "show the upgrade dialog" flag
     * (UpGradeInfoRsp.isUpgradeDialog) before it shows the dialog.
     */
    public static boolean isNotifyEnabled() {
        return true;
    }

    /**
     * Whether the upgrade information's version applies to this client: it is a newer version than
     * the one running (AppUpgradeUtil.compareFullVersion, "3.1.10" newer than "3.1.9").
     */
    public static boolean isMatchVersion(String remoteVersion, String localVersion) {
        return AppUpgradeUtil.compareFullVersion(remoteVersion, localVersion) == AppUpgradeUtil.COMPARE_FULL_VERSION_GREATER;
    }
}
