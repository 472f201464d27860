/*
 * Answers the app's feature and configuration questions by reading several live sources on each
 * call: the server snapshot from DomainInfo.get(), key/value settings from the profile manager,
 * local global features from the login config manager, and the current corp config from
 * CorpInfoManager. Most getters that read the DomainInfo snapshot return a neutral value (false, 0
 * or "") when no snapshot is present. The password getters pick their source from the login state.
 * Many other methods forward to helpers for encryption, URL handling and voice setup, and return
 * what those give. The class has no fields, so there is no shared state or required call order
 * here; each answer reflects whatever the sources hold at that moment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.wework.common.utils.CustomConfigManager;
import com.tencent.wework.common.utils.FileUtilLocal;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.logic.WxvoipService;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.wework.login.util.LoginModeUtil;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.Util;
import com.tencent.weworklocal.foundation.model.DomainInfo;
import com.tencent.weworklocal.foundation.model.SelfSignCerts;
import com.tencent.weworklocal.foundation.model.pb.GraySwtichKeys;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Stateless implementation of FeatureConfig with no fields. Every method reads its source again on
 * each call, so a value can change between two calls if the underlying snapshot or setting is
 * replaced. Callers should not cache answers they expect to track server changes.
 */
public class FeatureConfigImpl implements FeatureConfig {
    /**
     * DomainInfo.get() may return null, and every getter of this shape then returns false without
     * touching a field. When a snapshot exists, the server flag is returned unchanged, so the
     * snapshot alone decides the answer.
     */
    @Override
    public boolean isScancodeChatEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww140ScancodeChat;
    }

    @Override
    public boolean isVoiceToTextEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww160VoiceToText;
    }

    @Override
    public boolean isCustomAtOrderEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww27CustomAtOrder;
    }

    /**
     * Returns the snapshot's serverVersion field as is when one exists, and "" only when there is
     * no snapshot. No nullToEmpty is applied here, unlike getOrganizationRoleLabel.
     */
    @Override
    public String getServerVersion() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo != null) {
            return domainsInfo.serverVersion;
        }
        return "";
    }

    @Override
    public boolean isUserinfoEditEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww245EditUserinfo;
    }

    /**
     * The source depends on isLogined(). A logged-in user reads the current corp config's
     * passwordSettings, and anyone else reads the passwordSettings inside the DomainInfo snapshot.
     * Neither branch falls back to the other source. For example, a logged-in user whose corp
     * config has no settings gets 8 even when the snapshot has a length of 12. A logged-out user
     * with a snapshot length of 12 gets 12.
     */
    @Override
    public int getPasswordLength() {
        Corpinfo.PassWordSettings passwordSettings;
        if (isLogined()) {
            Corpinfo.CorpConfig currentCorpInfo = CorpInfoManager.getInstance().getCurrentCorpInfo();
            // The local passwordSettings is assigned inside the condition only after
            // currentCorpInfo is known to be non-null. The short-circuit order of || therefore
            // prevents a dereference of a null corp config.
            if (!(currentCorpInfo == null || (passwordSettings = currentCorpInfo.passwordSettings) == null)) {
                return passwordSettings.passwordLen;
            }
        } else {
            WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
            if (!(domainsInfo == null || domainsInfo.passwordSettings == null)) {
                return domainsInfo.passwordSettings.passwordLen;
            }
        }
        // Both branches reach this default whenever the chosen source lacks password settings,
        // whether the login state is true or false.
        return 8;
    }

    @Override
    public boolean isX5FrequencyClosed() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.x5CloseFrequency;
    }

    /**
     * Integer getters of this shape return 0 when the snapshot is absent. A caller cannot tell a
     * missing snapshot from a server value of 0.
     */
    @Override
    public int getIndustryArch() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return 0;
        }
        return domainsInfo.ww271IndustryArch;
    }

    @Override
    public boolean isGooglePushSupported() {
        // Both sources are queried before combining them.
        boolean supportedByCorp = Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww309_support_google_push", false);
        boolean supportedByFeature = isLocalFeatureTrue("ww32200_support_google_push");
        // One enabled source is enough. A corp value of false combined with a local feature value
        // of "1" still yields true.
        return supportedByCorp || supportedByFeature;
    }

    @Override
    public boolean isSendmsgRightEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.checkSendmsgRight;
    }

    @Override
    public boolean isCollectionMessageApplicationEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww230CollectionMessageApplication;
    }

    /**
     * No null check comes first, so a missing snapshot raises a NullPointerException, which the
     * catch turns into 0. Text that is null or not a number makes Integer.parseInt throw, which
     * also gives 0. For example, "3" gives 3, while "abc" or no snapshot gives 0.
     */
    @Override
    public int getTxhyVersion() {
        try {
            return Integer.parseInt(DomainInfo.get().ww270TxhyVersion);
        } catch (Exception unused) {
            return 0;
        }
    }

    @Override
    public boolean isPadDevicePreemptionPromptEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww27PadDevicePreemptionPrompt;
    }

    @Override
    public boolean isDeviceChangePassDisabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww244DisableDeviceChangePass;
    }

    @Override
    public int getContactsCountConfirm() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return 0;
        }
        return domainsInfo.ww27ContactsCountConfirm;
    }

    /**
     * String getters of this shape return "" only when the snapshot is absent. Otherwise the field
     * is passed through without normalisation.
     */
    @Override
    public String getAuth3RdAppServiceActionName() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return "";
        }
        return domainsInfo.auth3RdAppServiceActionName;
    }

    @Override
    public boolean isNewDeviceAuthEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww240NewDeviceAuth;
    }

    @Override
    public String getExternalConversationTips() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return "";
        }
        return domainsInfo.ww254ExternalConversationTips;
    }

    @Override
    public boolean isExternalWechatCircleEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww220ExternalWechatCircle;
    }

    @Override
    public boolean isMultiLanguageEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww255MultiLanguage;
    }

    @Override
    public boolean isAuditEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.audit;
    }

    /**
     * Only connections that are HttpsURLConnection instances are touched, and only when
     * SelfSignCerts.INSTANCE.get() holds a value. In that case the connection goes to
     * WebAppManager's setSSLSocketFactoryAndHostnameVerifier. A plain HTTP connection, or an HTTPS
     * connection with no self-signed certs set, is left unchanged. The url argument is used only
     * in the log messages.
     */
    @Override
    public void applySslToConnection(HttpURLConnection httpURLConnection, URL url) {
        if (httpURLConnection instanceof HttpsURLConnection) {
            Logger2.info("WwUtilDelegate", "load by HttpsURLConnection, url is : " + url);
            if (SelfSignCerts.INSTANCE.get() != null) {
                Logger2.info("WwUtilDelegate", "set SSLStraetgy, " + url);
                WebAppManager.getInstance().setSSLSocketFactoryAndHostnameVerifier(httpURLConnection);
            }
        }
    }

    @Override
    public boolean isFavContactEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.favContact;
    }

    @Override
    public int getWebviewHorizontalScreenConfig() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return 0;
        }
        return domainsInfo.ww265WebviewHorizontalScreenConfig;
    }

    @Override
    public String getHelpUrl() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return "";
        }
        return domainsInfo.ww253HelpUrl;
    }

    @Override
    public boolean isExternalGroupManagementEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww220ExternalGroupManagement;
    }

    /**
     * This follows the same login-state split as getPasswordLength, with no cross-source fallback.
     * A missing source gives 0, not 8. For example, a logged-out user with no snapshot gets 0.
     */
    @Override
    public int getPasswordHistory() {
        Corpinfo.PassWordSettings passwordSettings;
        if (isLogined()) {
            Corpinfo.CorpConfig currentCorpInfo = CorpInfoManager.getInstance().getCurrentCorpInfo();
            if (!(currentCorpInfo == null || (passwordSettings = currentCorpInfo.passwordSettings) == null)) {
                return passwordSettings.passwordHistory;
            }
        } else {
            WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
            if (!(domainsInfo == null || domainsInfo.passwordSettings == null)) {
                return domainsInfo.passwordSettings.passwordHistory;
            }
        }
        return 0;
    }

    @Override
    public boolean isAddressBookManageEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww245AddressBookManage;
    }

    /**
     * Port getters return 0 when the snapshot is missing, so a caller that builds an address from
     * this value must handle 0 itself.
     */
    @Override
    public int getShortPort() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return 0;
        }
        return domainsInfo.shortPort;
    }

    /**
     * Unlike the string getters that return "", this one returns null when the snapshot or its
     * appDownloadUrl is missing, so callers must null-check the result. With both present, the
     * androidDownloadUrl field is returned as is.
     */
    @Override
    public String getAndroidDownloadUrl() {
        WwLoginKeys.DomainsInfo.APPDownloadURL appDownloadUrl;
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null || (appDownloadUrl = domainsInfo.appDownloadUrl) == null) {
            return null;
        }
        return appDownloadUrl.androidDownloadUrl;
    }

    /**
     * The corp profile value is read with a default of "", so a missing key compares as "" and
     * yields false. The method returns true only when StringUtil.isEqual matches the text "true"
     * or "1". For example, "1" gives true and "yes" gives false.
     */
    @Override
    public boolean isCorpFlagSet(String str) {
        String corpInfoStringValueByKeyDefault = Application.getInstance().GetProfileManager().getCorpInfoStringValueByKeyDefault(str, "");
        if (StringUtil.isEqual(corpInfoStringValueByKeyDefault, "true") || StringUtil.isEqual(corpInfoStringValueByKeyDefault, "1")) {
            return true;
        }
        return false;
    }

    /**
     * The snapshot must exist, even though none of its fields are read. The flag itself comes from
     * the current corp config, and the method returns false if either object is null.
     */
    @Override
    public boolean isBDiskfileTracingEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        Corpinfo.CorpConfig currentCorpInfo = CorpInfoManager.getInstance().getCurrentCorpInfo();
        if (domainsInfo != null && currentCorpInfo != null) {
            return currentCorpInfo.bDiskfileTracing;
        }
        return false;
    }

    @Override
    public boolean isFavPartyEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.favParty;
    }

    @Override
    public boolean isReceiveMessageApplicationEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww230ReceiveMessageApplication;
    }

    @Override
    public String getAuth3RdAppPackageName() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return "";
        }
        return domainsInfo.auth3RdAppPackageName;
    }

    @Override
    public boolean isDownloadReinforcementEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww140DownloadReinforcement;
    }

    @Override
    public boolean isContinuousPositioningEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww240ContinuousPositioning;
    }

    /**
     * Returns true if isNeverSupported() is true or the government field is nonzero. In this class
     * isNeverSupported() always returns false, so the result here matches isGovernment.
     */
    @Override
    public boolean isGovernmentCorp() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (isNeverSupported() || (domainsInfo != null && domainsInfo.ww247Government != 0)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isExternalGroupVoipEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww220ExternalGroupVoip;
    }

    @Override
    public boolean isCommonAppShown() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww253ShowCommonApp;
    }

    /**
     * The result is true when either the DomainInfo snapshot or the current corp config carries
     * passwordSettings. The corp config is fetched even when the snapshot already has settings.
     */
    @Override
    public boolean hasPasswordSettings() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        Corpinfo.CorpConfig currentCorpInfo = CorpInfoManager.getInstance().getCurrentCorpInfo();
        boolean hasSettings = true;
        // Without settings from either source, fall back to the password rules switch.
        if ((domainsInfo == null || domainsInfo.passwordSettings == null) && (currentCorpInfo == null || currentCorpInfo.passwordSettings == null)) {
            // The expression true ^ x equals !x. When neither source has settings, an enabled
            // password-rules switch gives false and a disabled switch gives true. Because
            // isPasswordRulesEnabled() returns false without a snapshot, a missing snapshot with
            // no corp settings gives true.
            hasSettings = true ^ isPasswordRulesEnabled();
        }
        return hasSettings;
    }

    @Override
    public boolean isAppModifyPwdEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.appModifypwd;
    }

    @Override
    public boolean isFaceSecondaryVerificationEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww240FaceSecondaryVerification;
    }

    @Override
    public boolean isHongbaoEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.hongbao;
    }

    @Override
    public boolean isAdminUnlockEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww240AdminUnlock;
    }

    /**
     * A missing snapshot, or a server value of zero or less, falls back to 1440. The chosen value
     * is logged on every call. For example, 30 gives 30, while 0 or -5 gives 1440.
     */
    @Override
    public int getRevokeTimeSetting() {
        int i;
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null || (i = domainsInfo.ww254RevokeTimeSetting) <= 0) {
            i = 1440;
        }
        Logger2.info("WwUtilDelegate", "ww254RevokeTimeSetting", i);
        return i;
    }

    @Override
    public boolean isVoipEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.voip;
    }

    @Override
    public boolean isColleagueV2Enabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.colleagueV2;
    }

    @Override
    public boolean isTbsUseOldMode() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww244TbsUseOldMode;
    }

    @Override
    public boolean isChatApplyEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww253ChatApply;
    }

    @Override
    public boolean isChatApplyMultiRuleEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww270ChatApplyMultiRule;
    }

    @Override
    public boolean isModifyPhoneNumberEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww240ModifyPhoneNumber;
    }

    @Override
    public String getExternalConversationTipsUrl() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return "";
        }
        return domainsInfo.ww254ExternalConversationTipsUrl;
    }

    @Override
    public boolean isForgetPwdEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.appForgetpwd;
    }

    @Override
    public boolean isArchUserViewPermitted() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww244ArchUserViewPermission;
    }

    /**
     * A missing snapshot reads as SSL disabled. This flag is separate from applySslToConnection,
     * which looks only at the connection type and SelfSignCerts.
     */
    @Override
    public boolean isSslEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.sslEnable;
    }

    @Override
    public boolean isRoomMemberResortEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww160RoomMemberResort;
    }

    /**
     * The server notice is used only when it is non-empty. A missing snapshot, or a null or empty
     * notice, gives the default_forbid_url_notice string resource, so the result comes from one of
     * those two places.
     */
    @Override
    public String getForbidUrlNotice() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        return (domainsInfo == null || StringUtil.isNullOrEmpty(domainsInfo.forbidUrlNotice)) ? WwUtil.getString(StringRes.default_forbid_url_notice) : domainsInfo.forbidUrlNotice;
    }

    @Override
    public boolean isMultiGroupManagerEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww220MultiGroupManager;
    }

    @Override
    public boolean isVoipmeetingWaterMarkEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww244VoipmeetingWaterMark;
    }

    /**
     * RuntimeFlags.useProfileManager chooses the check. When it is set, the profile manager
     * reports whether the current profile exists; otherwise CurrentUserHelper.hasProfile()
     * answers.
     */
    @Override
    public boolean isProfileExist() {
        if (RuntimeFlags.useProfileManager) {
            return Application.getInstance().GetProfileManager().checkCurrentProfileExist();
        }
        return CurrentUserHelper.hasProfile();
    }

    @Override
    public boolean isSupportWW160ApplyNewDevice() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww160ApplyNewDevice;
    }

    @Override
    public boolean isSupportWW160ShowRealName() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww160Showrealname;
    }

    /**
     * The result is true only when the bottom tab info object exists in the snapshot. Its content
     * is not inspected, so an empty but present object still counts as support.
     */
    @Override
    public boolean isSupportWw170BottomTabConfig() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null || domainsInfo.ww170BottomTabInfo == null) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isQpicUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        if (ImageUtil.isImageCdnUrl(str) || str.startsWith("https://images.example/") || str.startsWith("http://images.example/")) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isDlnaEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww220Dlna;
    }

    @Override
    public String getOrganizationRoleLabel() {
        // A null label, or absent DomainInfo, comes back as "", so callers get no null from this
        // getter.
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return "";
        }
        return StringUtil.nullToEmpty(domainsInfo.ww244OrganizationRoleLabel);
    }

    /**
     * This follows the same login-state source split as getPasswordLength. Its fallback is 10 when
     * the chosen source lacks settings.
     */
    @Override
    public int getPasswordKind() {
        Corpinfo.PassWordSettings passwordSettings;
        if (isLogined()) {
            Corpinfo.CorpConfig currentCorpInfo = CorpInfoManager.getInstance().getCurrentCorpInfo();
            if (!(currentCorpInfo == null || (passwordSettings = currentCorpInfo.passwordSettings) == null)) {
                return passwordSettings.passwordKind;
            }
        } else {
            WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
            if (!(domainsInfo == null || domainsInfo.passwordSettings == null)) {
                return domainsInfo.passwordSettings.passwordKind;
            }
        }
        return 10;
    }

    @Override
    public boolean isChatPermissionEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww27ChatPermission;
    }

    /**
     * The government field is an int treated as a flag. Any nonzero value, such as 2 or -1, gives
     * true, and a value of 0 or a missing snapshot gives false.
     */
    @Override
    public boolean isGovernment() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww247Government != 0;
    }

    /**
     * The server key wins when it is non-empty. A missing snapshot sets str to "", which sends
     * control to the custom config's RSA key in the same way as a null or empty server key.
     */
    @Override
    public String getCorpRsaKey() {
        String str;
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo != null) {
            str = domainsInfo.corpRsaKey;
        } else {
            str = "";
        }
        if (StringUtil.isNullOrEmpty(str)) {
            return CustomConfigManager.INSTANCE.getCustomConfig().getRsa_key();
        }
        return str;
    }

    @Override
    public boolean isGaContactEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.gaContact;
    }

    /**
     * Runs four setup steps in this fixed order: the audio device event listener, the voice
     * service observer, the PSTN engine, and the dual-SIM call receiver. It returns nothing and
     * does no checks of its own, so any failure comes from those calls.
     */
    @Override
    public void initVoipEvents() {
        AudioDeviceConfig.getInstance().registerEventListener();
        WxvoipService.getWxvoipService().initObserver();
        PstnManager.getInstance().initPstnEngine();
        AudioDeviceConfig.getInstance().registerEvents_DualSimCallReceiver();
    }

    @Override
    public boolean isRendaCloudServiceLogin() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww253RendaCloudServiceLogin;
    }

    @Override
    public boolean isHelpAndFeedbackEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww160HelpAndFeedback;
    }

    @Override
    public boolean isRoomTopMsgEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww270RoomTopMsg;
    }

    @Override
    public String getCaSdkConf() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return "";
        }
        return domainsInfo.caSdkConf;
    }

    @Override
    public boolean isSmCryptoEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.smCrypto;
    }

    @Override
    public String getShortHost() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return "";
        }
        return domainsInfo.shortHost;
    }

    @Override
    public boolean isDeviceManagementEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww140Devicemanagement;
    }

    @Override
    public int getWebviewHorizontalScreenConfigPad() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return 0;
        }
        return domainsInfo.ww28WebviewHorizontalScreenConfigPad;
    }

    @Override
    public boolean isApplyChatEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww220Applychat;
    }

    @Override
    public boolean isCustomSoundPlayEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww255PlayCustomSound;
    }

    @Override
    public boolean isCloudServiceEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww248CloudService;
    }

    @Override
    public int getPadLoginConfig() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return 0;
        }
        return domainsInfo.ww244PadLoginConfig;
    }

    @Override
    public boolean is2000HiddenUserDisplayed() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww2622000HiddenUserDisplayed;
    }

    @Override
    public boolean isOrganizationRoleEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww244OrganizationRole;
    }

    @Override
    public boolean isJsapiLargeVideoUploadEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.jsapiLargeVideoUpload;
    }

    @Override
    public boolean isNocheckMobileEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww244NocheckMobile;
    }

    /**
     * Applies the same "true"/"1" rule as isCorpFlagSet, but over the local global features from
     * the login config manager rather than corp profile values. A null value from the lookup does
     * not match either text, so it yields false.
     */
    @Override
    public boolean isLocalFeatureTrue(String str) {
        String value = Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueStringByKey(str);
        if (StringUtil.isEqual(value, "true") || StringUtil.isEqual(value, "1")) {
            return true;
        }
        return false;
    }

    /**
     * CalendarConfigHelper's meeting check returns true first, without looking at the snapshot.
     * Only when that check is off does the snapshot's SaaS login flag decide, and a missing
     * snapshot gives false.
     */
    @Override
    public boolean isSaasLoginOptimizationEnabled() {
        if (CalendarConfigHelper.getInstance().tencentMeetingEnable()) {
            return true;
        }
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null || !domainsInfo.ww255SaasServiceLoginOptimization) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isComplianceCheckEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww26ComplianceCheck;
    }

    /**
     * The snapshot flag and WwUtil.isCaLoginSupported() must both be true. A missing snapshot or a
     * cleared flag returns false before the device support check is even called.
     */
    @Override
    public boolean isCaLoginEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null || !domainsInfo.ww230CaLogin || !WwUtil.isCaLoginSupported()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isSidEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww210Sid;
    }

    @Override
    public boolean is100WOrganization() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww240100WOrganization;
    }

    @Override
    public boolean isPictureAndVideoEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww230PictureAndVideo;
    }

    @Override
    public int getHttpsShortPort() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return 0;
        }
        return domainsInfo.httpsShortPort;
    }

    @Override
    public boolean isUnitArchEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww254UnitArch;
    }

    /**
     * A public helper outside the interface. hasPasswordSettings uses it as the tie-breaker, and
     * it returns false when the snapshot is missing.
     */
    public boolean isPasswordRulesEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww244PasswordRules;
    }

    /**
     * Outside the main process, the fixed code 200001 is returned without calling
     * LoginErrorChecker. In that case the context argument is not used at all.
     */
    @Override
    public int getLoginErrorCode(Context context) {
        if (!ProcessUtil.isMainProcess()) {
            return 200001;
        }
        return LoginErrorChecker.getErrorCode(context);
    }

    @Override
    public boolean isShareLocationEnabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.sharelocation;
    }

    @Override
    public boolean isMiniqbDisabled() {
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();
        if (domainsInfo == null) {
            return false;
        }
        return domainsInfo.ww210DisableMiniqb;
    }

    /**
     * Corp profile boolean keys like this one default to false when the key is absent, so features
     * read this way are off unless the profile sets them.
     */
    @Override
    public boolean isFeedbackOpen() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("wwl_feedback_open", false);
    }

    @Override
    public boolean isReportLocalUserLog() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww308_report_localuser_log", false);
    }

    @Override
    public boolean isMatchWWLocalHost(String str) {
        return Application.getInstance().nativeIsMatchWWLocalHostByHost(str);
    }

    /**
     * Long values come from the corp profile with the default given in the call. Here a missing
     * key gives 0.
     */
    @Override
    public long getWebDetectBlankRate() {
        return Application.getInstance().GetProfileManager().getCorpInfoLongValueByKeyDefault("ww307_web_detect_blank_rate", 0);
    }

    /**
     * Returns exactly what FileTransferManager.isNotMd5Key reports for the string. No other URL
     * check happens here.
     */
    @Override
    public boolean isSafeUrl(String str) {
        return FileTransferManager.isNotMd5Key(str);
    }

    /**
     * A missing corp key gives 24. Any stored value, including 0 or a negative number, is returned
     * unchanged.
     */
    @Override
    public long getSlientUpgradeDistributeTime() {
        return Application.getInstance().GetProfileManager().getCorpInfoLongValueByKeyDefault("wwl_slientupgrade_distribute_time", 24);
    }

    @Override
    public String getExtranetUrl(String str) {
        return Application.getInstance().nativeGetExtranetUrl(str);
    }

    @Override
    public boolean isCustomerServiceEnabled() {
        return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueBoolByKey("ww300_customer_service");
    }

    @Override
    public String getLoginModeName() {
        return LoginModeUtil.getInstance().getModeName();
    }

    /**
     * Values outside 1 to 100 fall back to 2, and that range includes a missing or zero setting.
     * For example, 0 gives 2, 101 gives 2 and 50 gives 50.
     */
    @Override
    public int getMobileAutoDownload4g() {
        int value = Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueInt64ByKey("ww304_mobile_autodownload_4g");
        if (value <= 0 || value > 100) {
            return 2;
        }
        return value;
    }

    @Override
    public boolean isFileTracingEnabled() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww306_support_file_tracing", false);
    }

    @Override
    public long getLastSyncTime() {
        return CurrentUserHelper.getLastSyncTime();
    }

    /**
     * DLP flags go through WwUtil.delegate.isCorpFlagSet rather than calling this class directly.
     * The answer therefore follows whichever delegate is installed there.
     */
    @Override
    public boolean isDlpFileEnabled() {
        return WwUtil.delegate.isCorpFlagSet("ww320_dlp_file");
    }

    @Override
    public String getNewDeviceBundleId() {
        return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueStringByKey("ww320_new_device_bundle_id_android");
    }

    @Override
    public boolean isFileOnlineEnabled() {
        return WwUtil.delegate.isCorpFlagSet("ww320_file_online");
    }

    @Override
    public String getUrlEncoded(String str) {
        return UrlEncoder.encode(str);
    }

    @Override
    public boolean isConversationShareEnabled() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww300_add_conversation_members_and_share", false);
    }

    @Override
    public long getDeleteDecryptFileMin() {
        return Application.getInstance().GetProfileManager().getCorpInfoLongValueByKeyDefault("ww291_delete_decrypt_file_min", 0);
    }

    @Override
    public String getLocalEncryptKey() {
        return Util.GetWwLocalEncryptKey();
    }

    @Override
    public boolean isDlpAbilityEnabled() {
        return WwUtil.delegate.isCorpFlagSet("ww320_dlp_ability");
    }

    /**
     * Passes the buffers, offsets and length straight to Util.EncryptWrite and returns its int
     * result. No bounds check on the arrays happens here.
     */
    @Override
    public int encryptWrite(byte[] input, int inputOffset, byte[] output, int outputOffset, int length) {
        return Util.EncryptWrite(input, inputOffset, output, outputOffset, length);
    }

    @Override
    public String getWebValidUrl(String str) {
        return Application.getInstance().nativeGetWebValidUrl(str);
    }

    @Override
    public boolean isDlpTxtEnabled() {
        return WwUtil.delegate.isCorpFlagSet("ww320_dlp_txt");
    }

    @Override
    public String getOldDeviceBundleId() {
        return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueStringByKey("ww320_old_device_bundle_id_android");
    }

    @Override
    public boolean isFeatureFlagOn() {
        return FeatureFlag.primarySwitch.getValue().booleanValue();
    }

    @Override
    public boolean isIlinkVoipSwitchOn() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww3045_ilink_voip_switch", false);
    }

    @Override
    public boolean isMixedNewSwitchOn() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww300_mixed_new_switch", false);
    }

    @Override
    public String getLoginModeKey() {
        return LoginModeUtil.getInstance().getModeKey();
    }

    /**
     * A proxy SDK type of 0 is the only value that counts as none. Every other type gives false.
     */
    @Override
    public boolean isLocalProxySdkNone() {
        if (Application.getInstance().GetSettingManager().getLocalProxySdkType() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isBlackListEnabled() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww300_black_list_enable", false);
    }

    /**
     * Reads a SaaS config option through CalendarConfigHelper rather than the corp profile or
     * local features.
     */
    @Override
    public boolean isVoipRingHuawei() {
        return CalendarConfigHelper.getInstance().getSaasConfigOptionBooleanValue("voip_ring_use_high_push_v3w8_huawei");
    }

    @Override
    public boolean isOfflineForceUpgrade() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww360_offline_force_upgrade", false);
    }

    /**
     * Walks from the profile manager through the current profile and its service manager to the
     * login service, then returns that service's hashed random UUID.
     */
    @Override
    public String getHashRandomUuid() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetLoginService().hashRandomUUID();
    }

    /**
     * Returns a fixed URL that no server setting changes.
     */
    @Override
    public String getCrossCorpRoomUrl() {
        return "https://admin.example/wework_admin/h5_page/cross_corp_introduction/room";
    }

    @Override
    public boolean isJsapiUserDataEnabled() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww304_jsapiuserdata_enable", false);
    }

    /**
     * Forwards to a different Util routine from decryptRead, using the same argument order. The
     * choice between the two rests entirely with the caller.
     */
    @Override
    public int decryptReadOld32(byte[] input, int inputOffset, byte[] output, int outputOffset, int length) {
        return Util.DecryptReadForOld32SM(input, inputOffset, output, outputOffset, length);
    }

    @Override
    public boolean isDlpCustomEmotionDisabled() {
        return WwUtil.delegate.isCorpFlagSet("ww320_dlp_diable_custom_emotion");
    }

    /**
     * Returns the local feature value exactly as read, with no range check, unlike the two
     * auto-download getters that clamp to 1 to 100.
     */
    @Override
    public int getLongFeatureInt(String str) {
        return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueInt64ByKey(str);
    }

    @Override
    public String getLocalFeatureString(String str) {
        return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueStringByKey(str);
    }

    /**
     * Any one of three sources turns block monitoring on: the gray switch's new value, the feature
     * flag, or WwUtil.debugEnabled.
     */
    @Override
    public boolean isBlockMonitorOn() {
        return GraySwtichKeys.getBlockMonitorSwitchNewVal() || FeatureFlag.blockMonitorSwitch.getValue().booleanValue() || WwUtil.debugEnabled;
    }

    /**
     * Always returns true, with no lookup.
     */
    @Override
    public boolean isAlwaysSupported() {
        return true;
    }

    @Override
    public boolean isOldMailEnabled() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww3064_old_mail", false);
    }

    @Override
    public boolean isOpenTranslationEnabled() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww302_open_translation", false);
    }

    @Override
    public String getWemeetProxyInfo() {
        return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueStringByKey("ww300_wemeet_hybrid_meet_proxy_info");
    }

    @Override
    public boolean isRoomRemarkSwitchOn() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww305_roomremark_switch", false);
    }

    @Override
    public boolean isDlpSaasEnabled() {
        return WwUtil.delegate.isCorpFlagSet("ww320_dlp_saas");
    }

    @Override
    public boolean isNewVoiceToTextEnabled() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww2910_new_voice_data_to_text", false);
    }

    @Override
    public boolean isAdminRevokeMsgEnabled() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww300_admin_revoke_msg", false);
    }

    @Override
    public boolean isVoipRingHonorEnabled() {
        return CalendarConfigHelper.getInstance().getSaasConfigOptionBooleanValue("voip_ring_use_high_push_v3w8_honor");
    }

    @Override
    public boolean isDfsSecurityEnabled() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww303_dfs_security", false);
    }

    @Override
    public int getAuthType() {
        return LoginModeUtil.getInstance().getAuthType();
    }

    @Override
    public String getRom() {
        return RomUtil.getRomName();
    }

    @Override
    public String getLoginModeHint() {
        return LoginModeUtil.getInstance().getModeHint();
    }

    @Override
    public boolean isOpenScheduleJsapiEnabled() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww304_open_schedule_jsapi", false);
    }

    @Override
    public int decryptRead(byte[] input, int inputOffset, byte[] output, int outputOffset, int length) {
        return Util.DecryptRead(input, inputOffset, output, outputOffset, length);
    }

    @Override
    public boolean isHonorAbilityEnabled() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww303_support_honor_ability", false);
    }

    /**
     * Passes straight to CorpManager. Any list state belongs to that manager, not to this
     * stateless class.
     */
    @Override
    public void initww308PadList() {
        CorpManager.getInstance().initww308PadList();
    }

    @Override
    public boolean isCloudServiceOpenOutContact() {
        return CorpInfoManager.getInstance().isCloudServiceOpenOutContact();
    }

    @Override
    public boolean isImageAutoSaveToDCIM() {
        return CorpInfoManager.getInstance().isImageAutoSaveToDCIM();
    }

    /**
     * Login state from CurrentUserHelper decides which source the password length, history and
     * kind getters read.
     */
    @Override
    public boolean isLogined() {
        return CurrentUserHelper.isLoggedIn();
    }

    @Override
    public boolean isSaasLogin() {
        return SaasManager.getInstance().isSaasLogin();
    }

    @Override
    public long getLoginUserRemoteId() {
        return CorpManager.getInstance().getLoginUser().getRemoteId();
    }

    @Override
    public boolean isCollectionSheetEntryEnabled() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww303_collectionsheet_entry", false);
    }

    /**
     * Uses the same 1 to 100 clamp as the 4G getter, but the fallback is 10. For example, -1 gives
     * 10 and 80 gives 80.
     */
    @Override
    public int getMobileAutoDownloadWifi() {
        int value = Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueInt64ByKey("ww304_mobile_autodownload_wifi");
        if (value <= 0 || value > 100) {
            return 10;
        }
        return value;
    }

    @Override
    public long getMailTab() {
        return Application.getInstance().GetProfileManager().getCorpInfoLongValueByKeyDefault("ww306_mail_tab", 0);
    }

    @Override
    public String getOldPackageUrl() {
        return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueStringByKey("ww320_old_package_url_android");
    }

    @Override
    public boolean isOutContactEnabled() {
        return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueBoolByKey("out_contact");
    }

    @Override
    public boolean isWemeetRebindEnabled() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww29112_wemeet_process_rebind_enable", false);
    }

    @Override
    public String getNewPackageKeystoreMd5() {
        return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueStringByKey("ww309_new_package_keystore_md5");
    }

    @Override
    public String getLocalFilePath(String str) {
        return FileUtilLocal.getLocalPath(str);
    }

    /**
     * Always returns false. isGovernmentCorp still reads it, so overriding it would change that
     * method's result.
     */
    @Override
    @Deprecated
    public boolean isNeverSupported() {
        return false;
    }

    @Override
    public String getCorpStringValue(String str) {
        return Application.getInstance().GetProfileManager().getCorpInfoStringValueByKeyDefault(str, "");
    }

    /**
     * Uses the legacy LoginModeUtil instance, while the other login-mode getters use
     * getInstance().
     */
    @Override
    @Deprecated
    public boolean isLoginModeSupported() {
        return LoginModeUtil.getLegacyInstance().isSupported();
    }

    @Override
    public String getSingleCorpIntroUrl() {
        return "https://admin.example/wework_admin/h5_page/cross_corp_introduction/single";
    }

    /**
     * A missing corp key gives 0.
     */
    @Override
    public long getBigComCount() {
        return Application.getInstance().GetProfileManager().getCorpInfoLongValueByKeyDefault("ww290_big_com", 0L);
    }

    /**
     * Always returns true, with no lookup.
     */
    @Override
    public boolean isAlwaysAllowed() {
        return true;
    }

    @Override
    public boolean isCustomersContactEnabled() {
        return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueBoolByKey("ww2921_contact_customers");
    }

    /**
     * Forwards the activity, message id and int argument to MessageUtil unchanged.
     */
    @Override
    public void setRelativeMessageID(Activity activity, long messageId, int i) {
        MessageUtil.setRelativeMessageId(activity, messageId, i);
    }

    @Override
    public boolean isRhhyProductEnabled() {
        return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueBoolByKey("ww281_rhhy_product_enable");
    }

    @Override
    public boolean isRomSupported() {
        return RomUtil.isRomSupported();
    }

    /**
     * A missing corp key gives 10.
     */
    @Override
    public long getOfflineAppNum() {
        return Application.getInstance().GetProfileManager().getCorpInfoLongValueByKeyDefault("ww2911_offlineapp_num", 10L);
    }

    @Override
    public boolean isIlvoipUpgradeEnabled() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww309_ilvoip_upgrade", false);
    }

    @Override
    public boolean isCorruptedFileDeleteEnabled() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww310_delete_corrupted_files", false);
    }

    @Override
    public boolean isInsertChatHistoryEnabled() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww309_insert_chathistory", false);
    }

    @Override
    public boolean isOnlinePreviewMobileTapMenuEnabled() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww2912_onlinepreview_mobiletapmenu", false);
    }

    @Override
    public boolean isDisableCustomEmotionOn() {
        return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww3010_diable_custom_emotion", false);
    }

    @Override
    public String getEncryptKey() {
        return Util.GetEncryptKey();
    }

    @Override
    public String getValidUrl(String str) {
        return Application.getInstance().nativeGetValidUrl(str);
    }

    @Override
    public long getLoginUserCorpId() {
        return CorpManager.getInstance().getLoginUser().getCorpId();
    }

    /**
     * Converts the current vid to text with String.valueOf and passes true as the second argument
     * to setCurrentVid.
     */
    @Override
    public void syncCurrentVid() {
        AudioDeviceConfig.getInstance().setCurrentVid(String.valueOf(CurrentUserHelper.getCurrentVid()), true);
    }

    /**
     * A missing corp key gives 5. Any stored value is returned unchanged.
     */
    @Override
    public long getWebDetectBlankWaitTime() {
        return Application.getInstance().GetProfileManager().getCorpInfoLongValueByKeyDefault("ww307_web_detect_blank_wait_time", 5);
    }
}
