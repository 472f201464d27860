package unnamed;

import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.weworklocal.foundation.logic.Profile;

/**
 * The login's corp: the account questions of AccountManager, asked of the corp the current profile
 * belongs to, and the corp's own configuration as the core last sent it.
 */
public class CorpManager extends AccountManager {

    private static final CorpManager INSTANCE = new CorpManager();

    protected CorpManager() {
    }

    public static CorpManager getInstance() {
        return INSTANCE;
    }

    public static CorpManager get() {
        return INSTANCE;
    }

    public static CorpManager getService() {
        return INSTANCE;
    }

    public static CorpManager getAccount() {
        return INSTANCE;
    }

    /** Asks the core for the state of the user's PCs and mobile; a null callback only refreshes the core's state. */
    public void checkPcStatus(com.tencent.weworklocal.foundation.callback.IQueryMultiPcStateCallback callback) {
        com.tencent.weworklocal.foundation.logic.DepartmentService.getDepartmentService().QueryMultiPCState(callback);
    }

    /** The current corp's configuration; an empty one while no profile exists. */
    /** The current user's corp on the SaaS side. */
    public long getSaasCorpId() {
        return CorpModeHelper.getSaasCorpId();
    }

    public Corpinfo.CorpConfig getCurrentCorpInfo() {
        Profile profile = Profile.getInstance();
        Corpinfo.CorpConfig config = profile == null ? null : profile.getCorpInfo();
        return config == null ? new Corpinfo.CorpConfig() : config;
    }

    /** The number the core's system info holds under key; 0 while no profile exists. */
    public int getSystemInfo(String key) {
        Profile profile = Profile.getInstance();
        return profile == null ? 0 : profile.GetSystemInfoIntValueByKey(key);
    }

    /** Invites people to the corp: the share sheet with an invitation that names the corp. */
    public void showInviteDialog(EnterpriseEntity entity, android.app.Activity activity) {
        if (entity == null || activity == null) {
            return;
        }
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, activity.getString(cn.crec.wxwork.R.string.enterprise_invite_text, entity.getShortName()));
        activity.startActivity(android.content.Intent.createChooser(send, activity.getString(cn.crec.wxwork.R.string.invite_member_join)));
    }

    public boolean isCurrentEnterpriseAdmin() {
        return isCurrentUserEnterpriseAdmin();
    }

    /** The current corp is a personal (one-person) team. */
    public boolean isCurrentPersonalModeCorp() {
        return CorpInfoManager.get().isCurrentPersonalModeCorp();
    }

    /** Open API mode: status bit 0x400 set and bit 0x80000 clear. */
    public boolean isEnterpriseOpenApiMode() {
        int status = getCurrentCorpInfo().status;
        return (status & 0x400) > 0 && (status & 0x80000) == 0;
    }

    /** In open API mode, editing is allowed only while status bit 0x20000 is set. */
    public boolean isEnterpriseOpenApiModeAndDisableEdit() {
        return isProfileExist() && isEnterpriseOpenApiMode() && (getCurrentCorpInfo().status & 0x20000) == 0;
    }

    /** Open RTX mode: the open API bit 0x400 with bit 0x80000, the bit that sets it apart from plain open API mode. */
    public boolean isEnterpriseOpenRtxMode() {
        return isProfileExist() && (getCurrentCorpInfo().status & 0x80400) == 0x80400;
    }

    /** A third-party app keeps the directory (thirdApp) and editing is not allowed (bit 0x20000 clear). */
    public boolean isEnterpriseOpen3rdApiModeAndDisableEdit() {
        Corpinfo.CorpConfig config = getCurrentCorpInfo();
        return isProfileExist() && config.thirdApp != null && config.thirdApp.length > 0 && (config.status & 0x20000) == 0;
    }

    public boolean isCurrentCorpEducationIndustry() {
        return getCurrentCorpInfo().bEducationIndustry;
    }

    public String getBbsName() {
        Corpinfo.CorpConfig config = getCurrentCorpInfo();
        return config.hasBbs && config.bbsName != null ? new String(config.bbsName, java.nio.charset.StandardCharsets.UTF_8) : "";
    }

    /** Whether the login went through the certificate authority (CA) step. */
    public void markCALogined(boolean logined) {
        Logger2.info("CorpManager", "markCALogined", logined);
    }

    /**
     * The server asked to verify the account (error 10506): the login user's mobile number gets a
     * verification code on the token verification screen.
     */
    public void showTokenVerifyDialog_TokenVerifyJumper(android.content.Context context) {
        startTokenVerify_TokenVerifyJumper(context, false);
    }

    public void startTokenVerify_TokenVerifyJumper(android.content.Context context, boolean newTask) {
        com.tencent.weworklocal.foundation.model.User user = getLoginUser();
        android.content.Intent intent = new android.content.Intent(context == null ? com.tencent.wework.common.utils.WwUtil.appContext : context,
                com.tencent.wework.login.controller.TokenVerifyCodeActivity.class);
        intent.putExtra(com.tencent.wework.login.controller.TokenVerifyCodeActivity.phoneNumberKey, user == null ? "" : user.getMobilePhone());
        intent.putExtra(com.tencent.wework.login.controller.TokenVerifyCodeActivity.internationalCodeKey, "");
        com.tencent.wework.common.utils.WwUtil.startActivitySafely(context, -1, intent, newTask);
    }

    /** A work contact's QR link (the friend card): its page opens, where the user adds the contact. */
    public void handleFriendQrCodeWithSaasCheck_ScanHelper(android.content.Context context, String url) {
        WebAppManager.getInstance().startWebActivity(context, url);
    }

    /** An offline web app's QR code: the app's address opens in the app's web page. */
    public void openQrcodeZipapp_ScanHelper(String url, androidx.fragment.app.FragmentActivity activity) {
        WebAppManager.getInstance().startWebActivity(activity, url);
    }

    /**
     * A scanned code that asks the server for its action first. The scanner server is not in this
     * build, so no code is handled here: the callback goes on with the content and its type.
     */
    public void needGetUrlActionCodeWithCheck_ScanHelper(android.content.Context context, String content, String scanType,
            com.tencent.wework.login.api.ScanApi.UrlActionCallback callback) {
        if (callback != null) {
            callback.onUrlAction(content, scanType, false, 0);
        }
    }

    /** The main screen's intent (its message tab), from this app. */
    public android.content.Intent getMainActivityIntent(boolean newInstance) {
        return ActivityTracker.getInstance().getMainActivityIntent(newInstance, true);
    }

    /** Fetches the picture at the address and makes it the login user's avatar through the core. */
    public void downLoadAvatarUrlAndUploadAvatar(final String avatarUrl) {
        if (android.text.TextUtils.isEmpty(avatarUrl)) {
            return;
        }
        com.bumptech.glide.Glide.with(com.tencent.wework.common.utils.WwUtil.appContext).downloadOnly().load(avatarUrl)
                .into(new com.bumptech.glide.request.target.CustomTarget<java.io.File>() {
                    @Override
                    public void onResourceReady(java.io.File file, com.bumptech.glide.request.transition.Transition<? super java.io.File> transition) {
                        com.tencent.weworklocal.foundation.logic.DepartmentService.getDepartmentService().ModifyUserAvatar(file.getAbsolutePath(),
                                (errorCode, url) -> Logger2.info("CorpManager", "downLoadAvatarUrlAndUploadAvatar", errorCode));
                    }

                    @Override
                    public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
                    }
                });
    }

    /** Opens a web page in the app's web screen. */
    public void startWebActivityForCommon(android.content.Context context, String title, String url) {
        com.tencent.wework.common.web.JsWebActivity.startWebActivityForCommonDefault(context, title, url);
    }

    /**
     * Has the core exchange the login's ticket for the page at the address (keyed by the user's
     * vid) and hands the page its keys; nothing is opened when the core gives none.
     */
    public void processSTAuthAndVid(final String url, long vid, final UrlAuthCallback callback) {
        com.tencent.weworklocal.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                .GetLoginService().ExchangeSt(String.valueOf(vid), (retCode, loginKeys, userInfo) -> {
                    if (retCode == 0 && loginKeys != null && callback != null) {
                        callback.onUrlAuthed(url, loginKeys);
                    }
                });
    }

    /** The app's sign-in with the chat app isn't here (binding it answers a failure): no login is by it. */
    public boolean isLoginByWx() {
        return false;
    }

    /** The chat-app account's head image; with no sign-in by the chat app, none. */
    public String getWxNickPhotoUrl() {
        return "";
    }

    /**
     * The chat app's confirmation of the user's real name isn't here: as the other sign-in screens,
     * it is the app's start.
     */
    public android.content.Intent obtainIntent_SimpleWxAuthActivity(android.content.Context context) {
        return ActivityTracker.get().getLoginIntent(context, true, false);
    }

    /** The sign-in with the chat app isn't here (see isLoginByWx): the sign-in screen AccountManager hands out under this name. */
    public android.content.Intent createIntent_LoginWxAuthActivity(android.content.Context context, boolean newTask) {
        android.content.Intent intent = super.createIntent_LoginWxAuthActivity(context, newTask);
        if (newTask) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** Logs the current account out through the core's profile service. */
    public void doLogout(android.content.Context context) {
        com.tencent.wework.enterprisemgr.model.EnterpriseService.doLogout(null);
    }

    /** What waits for the privacy agreement: the app may read the device once the agreement (LoginAgreementActivity's) is accepted. */
    public void initAfterAgreedPrivacy() {
        com.tencent.wework.common.utils.WwUtil.privacyAgreed = PreferenceProvider.getPreferences("agreement").getBoolean("hasAgreeAgreement", false);
    }

    /** The "keyUpgrade" prefs key, per user, under which the cloud service's upgrade tips are marked to be shown. */
    public String getIsShowCloudServiceUpgradeTipsPrefix() {
        return "is_show_cloud_service_upgrade_tips_" + getVid();
    }

    /** Leaves the current corp's profile (EnterpriseService.logoutCurrentProfile). */
    public void logoutCurrentProfile() {
        com.tencent.wework.enterprisemgr.model.EnterpriseService.getInstance().logoutCurrentProfile();
    }

    /** Whether the current corp is verified for talking with WeChat users (EnterpriseManagerEngine's check). */
    public boolean isVerifiedCorpForWechatInterflow() {
        return com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine.isVerifiedCorpForWechatInterflow();
    }

    // ---- what the contact picker asks of the corp (ContactItemChooseDataProvider2)

    /** Whether the corp is the maker's own corp, whose partner rules the picker applies; the corp config names none. */
    public boolean isTencent() {
        return false;
    }

    /** Whether the login user is a partner of the maker's corp (see isTencent); the account says none. */
    public boolean isCurrentLoginUserTencentPartner() {
        return false;
    }

    /** The corp's top department's id: the recorded department without a parent (0: none recorded). */
    public long getRootDepartmentId() {
        return com.tencent.wework.login.api.LoginApi.getRootDepartmentId();
    }

    /** The top department a partner of the corp sees: the corp's own top department. */
    public long getTencentPartnerRootDepartmentId() {
        return getRootDepartmentId();
    }

    /** The cloud service (SaaS) profile logs out with the account. */
    public void doLogout_Saas(android.content.Context context) {
        if (com.tencent.weworklocal.foundation.utils.CloudServiceUtil.isCurrentSaasProfileLogin()) {
            com.tencent.weworklocal.foundation.logic.LoginService.getService().LogoutSaas(0, false, null);
        }
        com.tencent.weworklocal.foundation.logic.GrandProfileService.getService().LogoutSaas(null);
    }

    /** The current profile's corp info is read from the profile each time (getCurrentCorpInfo): nothing is kept to reset. */
    public void resetCurrentProfileCorpInfo() {
        Logger2.info("CorpManager", "resetCurrentProfileCorpInfo");
    }

    /** The password changed elsewhere (a forced logout). */
    public void markChangePwd() {
        Logger2.info("CorpManager", "markChangePwd");
    }

    /** The cloud service (SaaS) side's account message goes out as its login event. */
    public void notifyAccountMsg_Saas(int msg, int tipResId) {
        com.tencent.wework.common.utils.WwUtil.getSharedInstance().dispatch("weworklocal.saas.login.event", msg, tipResId, -1, null);
    }
}
