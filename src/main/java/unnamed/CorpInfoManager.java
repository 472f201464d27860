package unnamed;

import com.tencent.weworklocal.foundation.model.User;
import com.tencent.wework.foundation.model.pb.Common;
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

    /** Shows the configured watermark text (WaterMaskTextProvider's) on the view; the flag asks for the view to stay hidden. */
    public void setConfigurableTextWaterMask(com.tencent.wework.common.views.WaterMaskImageView view, boolean hidden) {
        if (view == null) {
            return;
        }
        view.setWaterMaskSeq(WaterMaskTextProvider.getWaterMaskTexts());
        view.setVisibility(hidden ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    /** Tiles the configured watermark texts over a list (the contact lists' watermark, which is the one kind here). */
    public void setConfigurableTextWaterMask(com.tencent.wework.common.views.SuperRecyclerView view, boolean contactList) {
        if (view != null) {
            view.setWaterMask(WaterMaskTextProvider.getWaterMaskTexts());
        }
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
        return getCurrentCorpInfo().bHideContactCnt;
    }

    public boolean isCloudServiceOpenOutContact() {
        return getCurrentCorpInfo().isCloudserviceOpenOutContact;
    }

    /** The corp's security settings; null while the corp sets none (then everything is allowed). */
    private Corpinfo.SecureInfo secureInfo() {
        return getCurrentCorpInfo().secureinfo;
    }

    /** Messages and files may be sent on to another app. */
    public boolean isSecureAllowToOtherAgent() {
        Corpinfo.SecureInfo info = secureInfo();
        return info == null || info.btootheragent == 1;
    }

    public boolean isSecureAllowShareToWx() {
        Corpinfo.SecureInfo info = secureInfo();
        return info == null || info.bsharetowx == 1;
    }

    public boolean isSecureAllowToSendMail() {
        Corpinfo.SecureInfo info = secureInfo();
        return info == null || info.bmail == 1;
    }

    public boolean isSecureAllowSave() {
        Corpinfo.SecureInfo info = secureInfo();
        return info == null || info.bsave == 1;
    }

    /** Text may be copied unless the corp turned copying off. */
    public boolean isSecureAllowCopy() {
        Corpinfo.SecureInfo info = secureInfo();
        return info == null || info.bdisablecopy == 0;
    }

    /** An app's pages may be opened in the chat app or a browser. */
    public boolean isSecureAllowApplicationToWxOrBrowser() {
        Corpinfo.SecureInfo info = secureInfo();
        return info == null || info.bagenttowx == 1;
    }

    /** The package of the app the corp opens files in; "" for none. */
    public String getOpenOtherAppPkgName() {
        Corpinfo.OpenOtherAppInfo info = getCurrentCorpInfo().openOtherAppInfo;
        return info == null || info.pkgName == null ? "" : info.pkgName;
    }

    public String getOpenOtherAppClsName() {
        Corpinfo.OpenOtherAppInfo info = getCurrentCorpInfo().openOtherAppInfo;
        return info == null || info.clsName == null ? "" : info.clsName;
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

    /** The name of a user's corp as a message shows it; the given default when none is known. */
    public String getMaskedCorpName(User user, boolean full, String defaultName) {
        String name = user == null ? "" : full ? getCorpFullName(user.getCorpId()) : getCorpName(user.getCorpId());
        return name.isEmpty() ? defaultName : name;
    }

    /** The name of a corp by its id as a message shows it; the given default when none is known. */
    public String getMaskedCorpName(long corpId, boolean full, String defaultName) {
        String name = full ? getCorpFullName(corpId) : getCorpName(corpId);
        return name.isEmpty() ? defaultName : name;
    }

    public String getMaskedCorpFullName(User user) {
        return getMaskedCorpName(user, true, "");
    }

    private String getCorpFullName(long corpId) {
        GrandLogin.CorpBriefInfo info = getBriefCorpInfo(corpId, null);
        return info == null || info.corpFullName == null || info.corpFullName.isEmpty() ? getCorpName(corpId) : info.corpFullName;
    }

    /** The short name of an outside user's corp, as the corp tag of a message shows it. */
    public String getExternalCorpShortName(User user, long corpId) {
        return getCorpName(corpId != 0 ? corpId : user == null ? 0 : user.getCorpId());
    }

    /** The current corp is a government one (industry type 5). */
    public boolean isCurrentCorpGovIndustry() {
        return com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine.isCurrentCorpGovIndustry();
    }

    /**
     * The current corp is in education and training. The corp config read here marks education (bEducationIndustry)
     * and the industry type, whose education-and-training value is not known here: no corp reads so.
     */
    public boolean isCurrentCorpEduTrainIndustry() {
        return false;
    }

    public GrandLogin.CorpBriefInfo getBriefCorpInfo(long corpId) {
        return getBriefCorpInfo(corpId, null);
    }

    /** The cached brief info of a corp; the current corp's comes from the profile. */
    public GrandLogin.CorpBriefInfo getBriefCorpInfo(long corpId, BriefInfoCallbacks.CommonCallback callback) {
        if (corpId == 0 || corpId == getCorpId()) {
            return briefInfo();
        }
        Profile profile = Profile.getInstance();
        GrandLogin.CorpBriefInfo info = profile == null ? null : profile.getServiceManager().GetContactService().getCachedCorpBreifInfo(corpId);
        if (info == null && callback != null) {
            updateBriefCorpInfo(new long[]{corpId}, callback);
        }
        return info;
    }

    /** Asks the core for the brief infos of the corps; the callback hears when they are there. */
    public void updateBriefCorpInfo(long[] corpIds, final BriefInfoCallbacks.CommonCallback callback) {
        Profile profile = Profile.getInstance();
        if (profile == null || corpIds == null || corpIds.length == 0) {
            return;
        }
        profile.getServiceManager().GetContactService().GetCorpBriefInfoList(corpIds, (errorCode, data) -> {
            if (callback != null) {
                callback.commonCallback(errorCode, 0, 0, null, data);
            }
        });
    }

    /** The corp of a sender, by the sender's vid: the corp whose brief info names that vid. */
    public EnterpriseInfo getEnterpriseByVid(long vid) {
        User user = cachedContact(vid);
        if (user == null || user.getCorpId() == 0) {
            return null;
        }
        return new EnterpriseInfo(user.getCorpId(), getCorpName(user.getCorpId()));
    }

    /** A contact the core has cached, by vid. */
    public static User cachedContact(long vid) {
        Profile profile = Profile.getInstance();
        User[] contacts = profile == null ? null : profile.getServiceManager().GetContactService().GetCachedContactList();
        if (contacts != null) {
            for (User user : contacts) {
                if (user != null && user.getRemoteId() == vid) {
                    return user;
                }
            }
        }
        return null;
    }

    /** The current corp's logo (its card image). */
    public String getCurrentCorpLogoUrl() {
        GrandLogin.CorpBriefInfo info = briefInfo();
        return info == null || info.corpCardUrl == null ? "" : new String(info.corpCardUrl, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A user deployed in another corp's system (cross-deploy) who is not of the current corp. */
    public boolean isOtherCrossDeploy(long userId, long conversationId) {
        User user = cachedContact(userId);
        return user != null && user.isCrossDeployUser() && !isSelfCorp(user.getCorpId());
    }

    /** The current corp is a personal-mode one (a person's own workspace, not a company). */
    public boolean isCurrentPersonalModeCorp() {
        return getCurrentCorpInfo().bCreateFromApp;
    }

    /** The ID card application handed to the real-name waiting screen, which reads it back first. */
    private Common.IDCardInfo cachededIdCardInfo;

    public void setCachededIdCardInfo(Common.IDCardInfo idCardInfo) {
        cachededIdCardInfo = idCardInfo;
    }

    public Common.IDCardInfo getCachededIdCardInfo() {
        return cachededIdCardInfo;
    }

    /** Asks the core to sync the contact list of the user's external friends (list 4); false without a profile. */
    public boolean syncFriendContactList() {
        if (CorpModeHelper.isLocalProfileExist()) {
            com.tencent.weworklocal.foundation.logic.ContactService.getService().SyncContactList(4);
            return true;
        }
        return false;
    }

    /** A corp by its id, as its cached brief info gives it; null while the core has no brief of it. */
    public EnterpriseEntity getEnterpriseById(long corpId) {
        GrandLogin.CorpBriefInfo info = getBriefCorpInfo(corpId, null);
        return info == null ? null : new EnterpriseEntity(info);
    }

    /**
     * Joins the user to a corp recommended to it (its virtual corp) through the corp server; there
     * is none here, so the callback hears an error.
     */
    public void ChangeVirtualCorp(long corpId, long vid, com.tencent.weworklocal.foundation.callback.ISuccessCallback callback) {
        if (callback != null) {
            callback.onResult(-1);
        }
    }

    /**
     * The intent of a corp's info page (NormalEnterpriseInfoActivity) with its page extras: where
     * it was opened from, whether back goes home, the notice type, and whether the pages above it
     * are cleared.
     */
    public android.content.Intent obtainIntent_NormalEnterpriseInfoActivity(android.content.Context context, EnterpriseEntity entity,
            int fromPageType, boolean isBackHome, int notifyType, boolean clearTop) {
        return com.tencent.wework.enterprisemgr.controller.NormalEnterpriseInfoActivity.obtainIntent(context, entity, fromPageType,
                isBackHome, notifyType, clearTop);
    }

    /** A cover purchase failed: the reason is told (the purchase screens are billing's, not in this build). */
    public void startActivity_BuyLishiFailedActivity(int errorCode, String message) {
        ToastUtil.showToast(android.text.TextUtils.isEmpty(message) ? String.valueOf(errorCode) : message);
    }

    /** A search of the network for contacts may go on: the phone is online (else a toast says so). */
    public boolean networkSearchFriendInterceptor(android.app.Activity activity) {
        if (com.tencent.wework.common.utils.NetworkUtil.isNetworkConnected()) {
            return true;
        }
        ToastUtil.show(activity == null ? "" : activity.getString(cn.crec.wxwork.R.string.network_unavailable));
        return false;
    }

    /** Whether the user may create a corp, as the core says. */
    public boolean canCreateCrop() {
        com.tencent.weworklocal.foundation.logic.GrandProfileService service = com.tencent.weworklocal.foundation.logic.GrandProfileService.getService();
        return service != null && service.canCreateCrop();
    }

    public java.util.List<EnterpriseEntity> getMyEnterpriseList() {
        return com.tencent.wework.enterprisemgr.model.EnterpriseService.getInstance().getMyEnterpriseList();
    }

    /** Leaves a corp the user was put in: the core deletes the user's membership with the corp's key. */
    public void deleteMyEnterprise(long corpId, long vid, String corpKey, com.tencent.weworklocal.foundation.callback.ICommonResultCallback callback) {
        com.tencent.wework.enterprisemgr.model.EnterpriseService.getInstance().deleteOrCancelEnterprise(corpId, vid, 0, false, corpKey, callback);
    }

    /** The user said a corp is not theirs and left it. */
    public void handleNotMyCorpExitReport(EnterpriseEntity entity) {
        Logger2.info("CorpInfoManager", "handleNotMyCorpExitReport", entity == null ? 0 : entity.getCorpId());
    }

    /** Confirms the user's place in a corp with the phone and the code sent to it, through the core. */
    public void doCheckCaptchaByConfirmedCorp(long corpId, String internationalCode, String phone, String captcha, String extra,
            com.tencent.weworklocal.foundation.callback.ILoginCallback callback) {
        com.tencent.wework.foundation.model.pb.PhoneItemProtocol.PhoneItem phoneItem = new com.tencent.wework.foundation.model.pb.PhoneItemProtocol.PhoneItem();
        phoneItem.internationalCode = com.tencent.wework.common.utils.StringUtil.toBytesOrEmpty(internationalCode);
        phoneItem.phoneNumber = com.tencent.wework.common.utils.StringUtil.toBytesOrEmpty(phone);
        com.tencent.weworklocal.foundation.logic.GrandProfileService.getService().CheckCaptchaByConfirmedCorp(corpId, phoneItem, captcha, extra, callback);
    }

    /** The page where the corp's authentication is shown, as the server's configuration names it. */
    public String getCorpAuthH5Url() {
        return FeatureConfig.get().getConfigOption("corp_auth_h5_url");
    }

    /** The corp the join or create flow works on (as the enterprise engine keeps it selected), with the values its steps collected. */
    public ApplyEnterpriseEntity getSelectedApplyEnterpriseEntity() {
        EnterpriseEntity selected = com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine.getSingleInstance().getSelectedApplyEnterpriseEntity();
        if (selected == null || selected instanceof ApplyEnterpriseEntity) {
            return (ApplyEnterpriseEntity) selected;
        }
        if (selected != selectedPlainEntity || selectedApplyEntity == null) {
            selectedPlainEntity = selected;
            selectedApplyEntity = new ApplyEnterpriseEntity(selected.getCorpBriefInfo());
        }
        return selectedApplyEntity;
    }

    /** The plain corp the engine last had selected, and the flow's entity made from it once. */
    private EnterpriseEntity selectedPlainEntity;
    private ApplyEnterpriseEntity selectedApplyEntity;

    /** Registering the user's corp: the real corp's creation screen, where its name and owner are given. */
    public void start_EnterpriseRegisterInfoActivity(android.content.Context context, int from, boolean isBackHome, boolean newTask,
            String corpName, String mail, int type) {
        android.content.Intent intent = new android.content.Intent(context, com.tencent.wework.enterprisemgr.controller.RealEnterpriseCreateActivity.class);
        if (newTask) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The corp's organisation may not be changed here: the corp keeps it through its open API with editing turned
     * off. The user is told why, and true is answered.
     */
    public boolean shouldInterruptEnterpriseModify(android.app.Activity activity) {
        if (!com.tencent.wework.login.api.IAccount.get().isEnterpriseOpenApiModeForbiddenEdit()) {
            return false;
        }
        ToastUtil.showResToast(com.tencent.wework.contact.R.string.setting_mine_info_unable_to_edit_for_open_api_mode, 1);
        return true;
    }

    /** The emoticons the corp hides, as its domain settings list them. */
    public java.util.List<String> getHideEmoticonList() {
        return com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine.getHideEmoticonList();
    }

    /** Whether the user's account is bound to the chat app. */
    public boolean isBindWeixin() {
        return com.tencent.wework.enterprisemgr.model.EnterpriseService.getInstance().isBindWeixin();
    }

    /** Binds the user's account to the chat app; the callback hears the login's result. */
    public void localDoBindWeixin(android.content.Context context, com.tencent.weworklocal.foundation.callback.ICommonLoginCallback callback) {
        com.tencent.wework.enterprisemgr.model.EnterpriseService.getInstance().localDoBindWeixin(context, callback);
    }

    /** The corp tag of an outside user: the user's corp short name, or the given one. */
    public String getExternalCorpShortName(User user, CharSequence defaultName, boolean isExternalContact) {
        return com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine.getExternalCorpShortName(user, defaultName, isExternalContact);
    }

    /** Whether red envelopes are offered. */
    public boolean hasHongBao() {
        return com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine.hasHongBao();
    }

    /** The short name of a user's corp as the corp shows it to others. */
    public String getMaskedCorpShortName(User user) {
        return com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine.getMaskedCorpShortName(user);
    }

    /** Whether members' avatars carry the corp's watermark. */
    public boolean isUserAvatarWatermarkEnabled() {
        return com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine.isUserAvatarWatermarkEnabled();
    }

    // ---- what the contact picker's entries ask of the corp (ContactItemChooseDataProvider2)

    /** The external contacts entry shows when the corp has external contacts open. */
    public boolean isShowOutFriend() {
        return getCurrentCorpInfo().isOpenExternalContact;
    }

    /** A corp whose licence is not authorised may not open its departments. */
    public boolean isForbiddenToEnterDepartmentForNotCorpAuthed(android.app.Activity activity) {
        return !isCurrentCorpAuthLicence();
    }

    /** The workmates' folder shows as the contact list shows it (EnterpriseManagerEngine.isShowWorkmate). */
    public boolean isShowWorkmate() {
        return com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine.isShowWorkmate();
    }

    /** The open departments' folder shows when the corp has departments open to it (the core lists none here). */
    public boolean isShowOpenDepartmentFolder() {
        return false;
    }

    /** The group corps' folder shows when the user belongs to a corp group. */
    public boolean isShowGroupCorpFolder() {
        com.tencent.weworklocal.foundation.model.Department[] roots =
                com.tencent.weworklocal.foundation.logic.CorpGroupService.getService().GetCachedGroupRootList();
        return roots != null && roots.length > 0;
    }

    /** The circle corps' folder shows when the corp has interconnected corps. */
    public boolean isShowCircleCorpFolder() {
        com.tencent.weworklocal.foundation.model.Department[] roots =
                com.tencent.weworklocal.foundation.logic.CorpService.getService().GetCircleRootDepartmentList();
        return roots != null && roots.length > 0;
    }

    /** The departments whose members are loaded, by member (vid); refresh is the caller's wish to read them anew. */
    public java.util.Map<Long, java.util.List<com.tencent.weworklocal.foundation.model.Department>> getLogicUserDeptMapCache(boolean refresh) {
        return com.tencent.wework.login.api.LoginApi.getUserDepartmentMap();
    }

    /** Opens the corp's verification page, the one the SaaS config names (option corp_auth_url). */
    public void goCorpAuthH5Page(android.app.Activity activity) {
        String url = CalendarConfigHelper.getInstance().getSaasConfigOption("corp_auth_url");
        if (activity != null && !android.text.TextUtils.isEmpty(url)) {
            com.tencent.wework.common.web.JsWebActivity.start(activity, "", url);
        }
    }
}
