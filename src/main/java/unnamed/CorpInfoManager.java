package unnamed;

import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.weworklocal.foundation.logic.Profile;

/**
 * What the current corp's configuration switches on: watermarks, receipts, the group robot, the
 * industry, its names. Each answer is read from the configuration the core last sent.
 */
public class CorpInfoManager extends CorpManager {

    private static final CorpInfoManager INSTANCE = new CorpInfoManager();

    protected CorpInfoManager() {
    }

    public static CorpInfoManager getInstance() {
        return INSTANCE;
    }

    public static CorpInfoManager get() {
        return INSTANCE;
    }

    /** The SaaS counterpart's configuration; this client keeps the local one only. */
    public Corpinfo.CorpConfig getCurrentSaasCorpInfo() {
        return getCurrentCorpInfo();
    }

    public long getCurrentCorpId() {
        return getCorpId();
    }

    public boolean isSelfCorp(long corpId) {
        return corpId != 0 && corpId == getCorpId();
    }

    private GrandLogin.CorpBriefInfo briefInfo() {
        Profile profile = Profile.getInstance();
        return profile == null ? null : profile.GetCorpBriefInfo();
    }

    public String getCurrentCorpShortName() {
        GrandLogin.CorpBriefInfo info = briefInfo();
        return info == null || info.corpName == null ? "" : info.corpName;
    }

    public String getCurrentCorpFullName() {
        GrandLogin.CorpBriefInfo info = briefInfo();
        return info == null || info.corpFullName == null || info.corpFullName.isEmpty() ? getCurrentCorpShortName() : info.corpFullName;
    }

    public boolean isFileWatermarkEnabled() {
        return getCurrentCorpInfo().isFileWatermarking;
    }

    public boolean isContactWatermarkEnabled() {
        return getCurrentCorpInfo().isContactWatermaking;
    }

    public boolean isChatWatermarkEnabled() {
        return getCurrentCorpInfo().isOpenRoomWatermaking;
    }

    public boolean isImageWatermarkEnabled() {
        return getCurrentCorpInfo().isImageWatermarking;
    }

    public boolean isMailboxWatermarkEnabled() {
        return getCurrentCorpInfo().isMailWatermarking;
    }

    public boolean isSupportForceContinuousReceipt() {
        return getCurrentCorpInfo().forceReceipt;
    }

    public boolean isSupportAttachmentContinuousReceipt() {
        return getCurrentCorpInfo().continousReceipt;
    }

    public boolean isGroupRobotOpen() {
        return getCurrentCorpInfo().bOpenGroupRobot;
    }

    public boolean isHideContactCount() {
        return getCurrentCorpInfo().bHideContactCnt != 0;
    }

    public boolean isCloudServiceOpenOutContact() {
        return getCurrentCorpInfo().isCloudserviceOpenOutContact;
    }

    public boolean isFileDownloadLimitEnable() {
        return getCurrentCorpInfo().mobileFileDlLimit;
    }

    public boolean isCurrentCorpCreatedFromApp() {
        return getCurrentCorpInfo().bCreateFromApp;
    }

    /** Whether the corp's licence is authorised; only the server's configuration says so. */
    public boolean isCurrentCorpAuthLicence() {
        return getCurrentCorpInfo().bAuthedLicence;
    }

    /** The short name of a corp: the current one's, or another's as the core last cached it. */
    public String getCorpName(long corpId) {
        if (corpId == 0 || corpId == getCorpId()) {
            return getCurrentCorpShortName();
        }
        Profile profile = Profile.getInstance();
        GrandLogin.CorpBriefInfo info = profile == null ? null
                : profile.getServiceManager().GetContactService().getCachedCorpBreifInfo(corpId);
        return info == null || info.corpName == null ? "" : info.corpName;
    }

    /**
     * The corp's short name as cached; when none is cached yet, the core is asked for it and the
     * callback hears when the answer is there (the name is then read again).
     */
    public String getCorpName(long corpId, final BriefInfoCallbacks.CommonCallback callback) {
        String name = getCorpName(corpId);
        Profile profile = Profile.getInstance();
        if (name.isEmpty() && profile != null && callback != null) {
            profile.getServiceManager().GetContactService().GetCorpBriefInfoList(new long[]{corpId},
                    (errorCode, data) -> callback.commonCallback(errorCode, 0, 0, null, data));
        }
        return name;
    }
}
