package unnamed;

/** The current corp's configuration under the name the mail, contact and meeting screens use. */
public class AppChannelUtil extends CorpInfoManager {

    private static final AppChannelUtil INSTANCE = new AppChannelUtil();

    protected AppChannelUtil() {
    }

    public static AppChannelUtil getInstance() {
        return INSTANCE;
    }

    public static AppChannelUtil get() {
        return INSTANCE;
    }

    /** The login's corp manager (its system info, whether it is the maker's own corp). */
    public static CorpManager getEnterpriseMgr() {
        return CorpManager.get();
    }

    /**
     * The current corp is in the internet industry. The corp config carries an industry type, but
     * which value is the internet industry is not known here, so no corp reads so.
     */
    public boolean isCurrentCorpInternetIndustry() {
        return false;
    }

    /** The current corp is a school (education industry); as with the internet industry, which value says so is not known here. */
    public boolean isCurrentCorpEducationIndustry() {
        return false;
    }

    /**
     * Whether the user's account is bound to the chat app; if not, a dialog gives the reason
     * (tip) and offers to bind it (doBindWeixin), and false.
     */
    public boolean checkWechatBind(android.app.Activity activity, String tip) {
        if (isBindWeixin()) {
            return true;
        }
        DialogUtil.showDialog(activity, null, tip, activity.getString(cn.crec.wxwork.R.string.common_auth),
                activity.getString(cn.crec.wxwork.R.string.common_cancel), (dialog, which) -> {
                    if (which == android.content.DialogInterface.BUTTON_POSITIVE) {
                        doBindWeixin(activity, false, (result, platform, validateFlag) -> Logger2.info("AppChannelUtil", "checkWechatBind bind", result));
                    }
                });
        return false;
    }

    /**
     * Binds the user's chat-app account, which goes through the chat app's sign-in; that sign-in
     * can't be had here, so the callback hears a failure (result 1) and nothing is bound.
     */
    public void doBindWeixin(android.app.Activity activity, boolean rebind, com.tencent.weworklocal.foundation.callback.ILoginCallback callback) {
        if (callback != null) {
            callback.onLogin(1, 0, 0);
        }
    }

    /** The domain shows colleagues' PC online state. */
    public boolean isSupportPCOnline() {
        com.tencent.weworklocal.foundation.logic.Profile profile = com.tencent.weworklocal.foundation.logic.Profile.getInstance();
        com.tencent.wework.foundation.model.pb.WwLoginKeys.DomainsInfo info = profile == null ? null : profile.getDomainsInfo();
        return info != null && info.ww170PcOnline;
    }

    /** The corp is bound to a corp mailbox (the core's bind type 1). */
    public boolean isBindCorpMail() {
        com.tencent.wework.foundation.model.pb.Corpinfo.CorpConfig info = getCurrentCorpInfo();
        return info.hasBind && info.bindType == 1;
    }

    /** The corp is bound to its enterprise account (QYH, the core's bind type 2). */
    public boolean isBindCorpQYH() {
        com.tencent.wework.foundation.model.pb.Corpinfo.CorpConfig info = getCurrentCorpInfo();
        return info.hasBind && info.bindType == 2;
    }

    /**
     * The login user may not change the mail address of the profile: the corp keeps profiles
     * through its open API with editing turned off. The user is told why, and true is answered.
     */
    public boolean shouldInterruptMailModify(android.app.Activity activity) {
        if (!com.tencent.wework.login.api.IAccount.get().isEnterpriseOpenApiModeForbiddenEdit()) {
            return false;
        }
        ToastUtil.showResToast(com.tencent.wework.contact.R.string.setting_mine_info_unable_to_edit_for_open_api_mode, 1);
        return true;
    }

    /** A corp on the large-corp architecture, where whole department chains aren't looked up. */
    public boolean isHugeCorp() {
        return com.tencent.wework.common.utils.WwUtil.config.isLargeArch();
    }

    /** The maker's own internal build, where its own corp's features show. */
    public boolean isTencent() {
        return ActivityRequestCodes.isInternalBuild();
    }

    /** A number the corp's options set (0 when unset). */
    public int getCorpInfo(String key) {
        return FeatureConfig.get().getConfigOptionIntValue(key);
    }

    /** Invites people to the corp from the add-contacts menu (the share sheet naming the corp). */
    public void showInviteDialog_ThirdSharedUtils(EnterpriseEntity entity, android.app.Activity activity, int pathType, int scene) {
        showInviteDialog(entity, activity);
    }

    /** The corp lets its members add outside contacts. */
    public boolean isCorpAllowOutFriend() {
        return com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine.isCorpAllowOutFriend();
    }

    /** The corp hides mobile numbers (its filter mode). */
    public boolean isMobileSecurityMode() {
        return com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine.isMobileSecurityMode();
    }

    /** The corp archives its members' chats within the corp. */
    public boolean isChatRecordSaveEnable() {
        byte[] archive = getCurrentCorpInfo().bOpenChatArchive;
        return archive != null && archive.length > 0;
    }

    /** The corp archives its members' chats with outside contacts (the cloud service's archive). */
    public boolean isOpenSaasChatArchive() {
        return getCurrentCorpInfo().bOpenSaasChatArchive;
    }

    /** The short name of the user's corp as the lists show it; "" when none is known. */
    public String getMaskedCorpShortName(com.tencent.weworklocal.foundation.model.User user) {
        return getMaskedCorpName(user, false, "");
    }

    /**
     * Binds the user's chat-app account from a local screen, through the chat app's sign-in; that
     * sign-in can't be had here, so the callback hears a failure and nothing is bound.
     */
    public void localDoBindWeixin(android.content.Context context, com.tencent.weworklocal.foundation.callback.ICommonLoginCallback callback) {
        if (callback != null) {
            callback.onLogin(1, 0, 0, "");
        }
    }

    /** The corp's brief info as the enterprise engine has it (asked of the server when missing; the callback hears when). */
    public com.tencent.wework.foundation.model.pb.GrandLogin.CorpBriefInfo getBriefCorpInfo(long corpId, boolean debug, BriefInfoCallbacks.Callback callback) {
        return com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine.getSingleInstance().getBriefCorpInfo(corpId, debug, callback);
    }

    /** The corp's brief info as seen from a scene (a conversation), asked of the server for the callback. */
    public com.tencent.wework.foundation.model.pb.GrandLogin.CorpBriefInfo getBriefCorpInfoInScene(long corpId, long sceneId, int sceneType,
            com.tencent.weworklocal.foundation.logic.ContactService.GetCorpBriefInfoListInSceneCallback callback) {
        return com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine.getSingleInstance().getBriefCorpInfoInScene(corpId, sceneId, sceneType, callback);
    }
}
