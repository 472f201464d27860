package unnamed;

import com.tencent.wework.foundation.model.pb.GrandLogin;

import java.util.ArrayList;
import java.util.List;

/**
 * A corp as the enterprise screens show it: the core's brief info of the corp (its names, its
 * authentication state, the user's vid and staff info in it) and what the enterprise service knows
 * besides (logo, description, administrators, the join settings and the pending applications).
 */
public class EnterpriseEntity {
    private final GrandLogin.CorpBriefInfo corpBriefInfo;
    private String logoUrl;
    private String description = "";
    private long creatorVid;
    private long adminVid;
    private String adminName = "";
    private boolean allowNewMember = true;
    private boolean joinNeedVerify = true;
    private boolean overseas;
    private int applyMemberCount;
    private int createCorpApplyState;
    private String deleteParam = "";
    private String dismissTips = "";
    private final List<String> recommendShortNames = new ArrayList<>();
    private final List<String> recommendFullNames = new ArrayList<>();

    public EnterpriseEntity(GrandLogin.CorpBriefInfo corpBriefInfo) {
        this.corpBriefInfo = corpBriefInfo == null ? new GrandLogin.CorpBriefInfo() : corpBriefInfo;
        this.logoUrl = NullSafeStrings.bytesToStringOrEmpty(this.corpBriefInfo.corpCardUrl);
    }

    public GrandLogin.CorpBriefInfo getCorpBriefInfo() {
        return corpBriefInfo;
    }

    public GrandLogin.StaffInfo getStaffInfo() {
        return corpBriefInfo.staffInfo;
    }

    public long getCorpId() {
        return corpBriefInfo.corpid;
    }

    /** The user's own vid in this corp. */
    public long getEnterpriseVid() {
        return corpBriefInfo.vid;
    }

    public String getShortName() {
        return NullSafeStrings.nonNull(corpBriefInfo.corpName);
    }

    public String getName() {
        return getShortName();
    }

    public String getFullName() {
        return NullSafeStrings.nonNull(corpBriefInfo.corpFullName);
    }

    public String getMailName() {
        return NullSafeStrings.nonNull(corpBriefInfo.mail);
    }

    /** The corp's authentication state as the core gives it; 2 and 5 are authenticated. */
    public int getAuthStatus() {
        return corpBriefInfo.corpStat;
    }

    public boolean isVerified() {
        return corpBriefInfo.corpStat == 2 || corpBriefInfo.corpStat == 5;
    }

    /** An authenticated corp keeps the full name it was authenticated under. */
    public boolean isFullNameEditable() {
        return !isVerified();
    }

    /** Renaming an authenticated corp is confirmed first. */
    public boolean needConfirmRename() {
        return isVerified();
    }

    /** The administrator's name as the corp's own record holds it. */
    public String getCorpAdminName() {
        return NullSafeStrings.nonNull(corpBriefInfo.ownername);
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = NullSafeStrings.nonNull(logoUrl);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = NullSafeStrings.nonNull(description);
    }

    public long getCreatorVid() {
        return creatorVid;
    }

    public long getAdminVid() {
        return adminVid;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdmin(long creatorVid, long adminVid, String adminName) {
        this.creatorVid = creatorVid;
        this.adminVid = adminVid;
        this.adminName = NullSafeStrings.nonNull(adminName);
    }

    public boolean isAllowNewMember() {
        return allowNewMember;
    }

    public void setAllowNewMember(boolean allowNewMember) {
        this.allowNewMember = allowNewMember;
    }

    public boolean isJoinNeedVerify() {
        return joinNeedVerify;
    }

    public void setJoinNeedVerify(boolean joinNeedVerify) {
        this.joinNeedVerify = joinNeedVerify;
    }

    public boolean isOverseas() {
        return overseas;
    }

    public void setOverseas(boolean overseas) {
        this.overseas = overseas;
    }

    /** Applications to join that wait for an administrator. */
    public int getApplyMemberCount() {
        return applyMemberCount;
    }

    public void setApplyMemberCount(int applyMemberCount) {
        this.applyMemberCount = applyMemberCount;
    }

    /** The corp's application to be created for real: 0 none, 1 under review, 2 approved. */
    public int getCreateCorpApplyState() {
        return createCorpApplyState;
    }

    public void setCreateCorpApplyState(int createCorpApplyState) {
        this.createCorpApplyState = createCorpApplyState;
    }

    /** What the core asks back when the user leaves this corp. */
    public String getDeleteParam() {
        return deleteParam;
    }

    public String getDismissTips() {
        return dismissTips;
    }

    public List<String> getRecommendShortNames() {
        return recommendShortNames;
    }

    public List<String> getRecommendFullNames() {
        return recommendFullNames;
    }

    /** The core's brief info of the corp. */
    public GrandLogin.CorpBriefInfo getCorpInfo() {
        return corpBriefInfo;
    }

    /** The user's own vid in this corp. */
    public long getMemberId() {
        return corpBriefInfo.vid;
    }

    /** The brief info names no English name of the corp. */
    public String getEnglishName() {
        return "";
    }

    /** The name the corp was authenticated under: its full name once it is authenticated. */
    public String getVerifiedName() {
        return isVerified() ? getFullName() : "";
    }

    /** Whether the corp's names are shown in English: the app's language is English. */
    public boolean isEnglishMode() {
        return "en".equals(java.util.Locale.getDefault().getLanguage());
    }

    /** The corp's display flags (fields hidden from others); the brief info carries none. */
    public boolean hasFlag(int flag) {
        return false;
    }

    /** Whether the user has to confirm the corp before entering; the brief info asks for no confirmation. */
    public boolean needConfirm() {
        return false;
    }

    /** Where the corp is: the domain it is authenticated for, as the brief info gives it. */
    public String getLocation() {
        return NullSafeStrings.bytesToStringOrEmpty(corpBriefInfo.authedDomain);
    }

    /** The brief info has no location of its own to fall back on. */
    public String getDefaultLocation() {
        return "";
    }

    /** What the core asks back when the user leaves this corp. */
    public String getCorpKey() {
        return deleteParam;
    }

    /** The brief info gives no type of corp. */
    public int getCorpType() {
        return 0;
    }

    /** The brief info counts no unread messages. */
    public int getUnreadCount() {
        return 0;
    }

    public long getEnterpriseId() {
        return corpBriefInfo.corpid;
    }

    public String getCorpShortName() {
        return getShortName();
    }

    public String getCorpName() {
        return getShortName();
    }

    public String getMail() {
        return getMailName();
    }

    /** The user's head image in this corp. */
    public String getFaceUrl() {
        return corpBriefInfo.staffInfo == null ? "" : NullSafeStrings.nonNull(corpBriefInfo.staffInfo.headImage);
    }

    /** Whether this is the corp the core recommends to the user (its room recommendation). */
    public boolean isRecommended() {
        GrandLogin.VirtualRecommCorpVidInfo recommended;
        try {
            recommended = com.tencent.weworklocal.foundation.logic.GrandProfileService.getService().GetRoomRecommCorpInfo();
        } catch (RuntimeException e) {
            return false;
        }
        return recommended != null && recommended.corpid != 0 && recommended.corpid == corpBriefInfo.corpid;
    }

    /** Whether the user's application to join waits for review; the brief info carries none. */
    public boolean isApplying() {
        return false;
    }
}
