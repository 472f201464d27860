/*
 * Answers the app's feature-flag and configuration queries by reading three server-fed sources:
 * the domain snapshot from DomainInfo.get(), corp-info keys looked up through the profile manager
 * with explicit defaults, and local global-feature keys from the login config manager. The class
 * holds no fields, so every call re-reads its source and reflects whatever snapshot is current at
 * that moment. Most domain-backed reads turn a null snapshot into false, an empty string or zero,
 * so they can be queried before domain data exists. Other members forward to native helpers,
 * crypto utilities, the login-mode utility or call services. The password getters choose between
 * corp config and domain data according to the profile policy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.tencent.wework.common.build.BuildConfig;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.logic.WxvoipService;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.wework.launch.R;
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
 * Every public method here overrides FeatureFlags except isPasswordRulesEnabled, which
 * hasPasswordSettings calls as its last fallback.
 */
public class WwUtilDelegate implements FeatureFlags {
  /**
   * Corp-info lookup by string key; the trailing false is the value passed as the default, so a
   * missing key reads as disabled.
   */
  @Override
  public boolean isAdminRevokeMsgEnabled() {
    return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww300_admin_revoke_msg", false);
  }

  /**
   * Typical domain-flag read: the null check on the snapshot runs first and short-circuits, so the
   * field is never read on a null object and the answer is false.
   */
  @Override
  public boolean isAdminUnlockEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww240AdminUnlock;
  }

  @Override
  public boolean isArchUserViewPermitted() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww244ArchUserViewPermission;
  }

  @Override
  public boolean isSmCryptoEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.smCrypto;
  }

  @Override
  public boolean isBlackListEnabled() {
    return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww300_black_list_enable", false);
  }

  /**
   * Enabled when any one of three sources says so: the gray switch, the feature switch, or debug
   * mode. All three must be off for false. booleanValue() unboxes the switch value, so that value
   * must not be null.
   */
  @Override
  public boolean isBlockMonitorEnabled() {
    return GraySwtichKeys.getBlockMonitorSwitchNewVal() || FeatureSwitches.blockMonitorSwitch.getValue().booleanValue() || WwUtil.debugMode;
  }

  /**
   * Requires both the server flag and local CA-login support. A null snapshot, a false flag or an
   * unsupported device each give false, and the support check runs only when the flag is true.
   */
  @Override
  public boolean isCaLoginEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww230CaLogin && WwUtil.isCaLoginSupported();
  }

  /**
   * Returns an empty string instead of null when no snapshot exists. Otherwise the configured
   * field is passed through unchanged.
   */
  @Override
  public String getCaSdkConf() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null ? info.caSdkConf : "";
  }

  @Override
  public boolean isCheckSendmsgRightEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.checkSendmsgRight;
  }

  /**
   * Constant true, independent of any configuration source.
   */
  @Override
  public boolean isEnabledByDefault() {
    return true;
  }

  @Override
  public String getWemeetProxyInfo() {
    return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueStringByKey(
        "ww300_wemeet_hybrid_meet_proxy_info");
  }

  /**
   * Always returns false, which leaves the first operand of isGovernmentEnabled without effect.
   */
  @Override
  @Deprecated
  public boolean isLegacyDisabled() {
    return false;
  }

  @Override
  public boolean isContactCustomersEnabled() {
    // Read from the local global-features table, not from the domain snapshot or corp info.
    return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueBoolByKey(
        "ww2921_contact_customers");
  }

  /**
   * Reads the legacy login mode. The login-mode getters below read LoginModeUtil.current()
   * instead.
   */
  @Override
  @Deprecated
  public boolean isLoginModeBEnabled() {
    return LoginModeUtil.legacy().isEnabled();
  }

  /**
   * Value, brand, code and name all come from LoginModeUtil.current(), resolved again on every
   * call, so they agree only if the mode does not change between calls.
   */
  @Override
  public String getLoginModeValue() {
    return LoginModeUtil.current().getValue();
  }

  @Override
  public String getLoginModeBrand() {
    return LoginModeUtil.current().getBrand();
  }

  @Override
  public String getCrossCorpIntroUrlRoom() {
    return "https://admin-portal.example/wework_admin/h5_page/cross_corp_introduction/room";
  }

  @Override
  public String getCrossCorpIntroUrlSingle() {
    return "https://admin-portal.example/wework_admin/h5_page/cross_corp_introduction/single";
  }

  /**
   * Converts the numeric vid from CorpModeHelper to its decimal string before passing it to the
   * voip service, together with the flag true.
   */
  @Override
  public void setCurrentVidFromProfile() {
    VoipServices.getVoipService().setCurrentVid(String.valueOf(CorpModeHelper.getCurrentVid()), true);
  }

  @Override
  public int getLoginModeCode() {
    return LoginModeUtil.current().getCode();
  }

  @Override
  public String getLoginModeName() {
    return LoginModeUtil.current().getName();
  }

  /**
   * The corp-info default is 10 when the key has no stored long value.
   */
  @Override
  public long getOfflineAppNum() {
    return Application.getInstance().GetProfileManager().getCorpInfoLongValueByKeyDefault("ww2911_offlineapp_num", 10L);
  }

  /**
   * Forwards all five arguments in the same order to the native Util. encryptWrite and decryptRead
   * share one signature, so the same buffers and offsets can be passed to either direction.
   */
  @Override
  public void encryptWrite(byte[] data, int inOff, byte[] out, int outOff, int len) {
    Util.EncryptWrite(data, inOff, out, outOff, len);
  }

  @Override
  public void decryptRead(byte[] data, int inOff, byte[] out, int outOff, int len) {
    Util.DecryptRead(data, inOff, out, outOff, len);
  }

  /**
   * Defaults to 0 when the corp-info key is unset.
   */
  @Override
  public long getDecryptFileMinutes() {
    return Application.getInstance().GetProfileManager().getCorpInfoLongValueByKeyDefault("ww291_delete_decrypt_file_min", 0L);
  }

  /**
   * Returns 0 when no snapshot exists, the same as a configured zero.
   */
  @Override
  public int getContactsCountConfirm() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null ? info.ww27ContactsCountConfirm : 0;
  }

  /**
   * Falls back to the build-time RSA_KEY both when the snapshot is missing and when it carries an
   * empty key. A null snapshot first yields "", which then fails the isEmpty check. Example: null
   * snapshot gives "" and then BuildConfig.RSA_KEY. A snapshot with a non-empty key returns that
   * key.
   */
  @Override
  public String getCorpRsaKey() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    String rsa_key = info != null ? info.corpRsaKey : "";
    return StringUtil.isEmpty(rsa_key) ? BuildConfig.RSA_KEY : rsa_key;
  }

  @Override
  public String getWwLocalEncryptKey() {
    return Util.GetWwLocalEncryptKey();
  }

  @Override
  public String getEncryptKey() {
    return Util.GetEncryptKey();
  }

  /**
   * Walks application, profile manager, current profile, service manager and login service on each
   * call. Every link in that chain must be non-null for the hash to be returned.
   */
  @Override
  public String getHashedRandomUUID() {
    return Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetLoginService()
        .hashRandomUUID();
  }

  @Override
  public boolean isDeviceManagementEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww140Devicemanagement;
  }

  @Override
  public boolean isDownloadReinforcementEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww140DownloadReinforcement;
  }

  @Override
  public boolean isScancodeChatEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww140ScancodeChat;
  }

  @Override
  public boolean isSupportWW160ApplyNewDevice() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww160ApplyNewDevice;
  }

  @Override
  public boolean isChatPermissionEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww27ChatPermission;
  }

  @Override
  public boolean isPadPreemptionPromptEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww27PadDevicePreemptionPrompt;
  }

  @Override
  public boolean isRoomTopMsgEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww270RoomTopMsg;
  }

  /**
   * Parses the string field to an int inside the try. A null snapshot, a null field or a
   * non-numeric string all throw there and are swallowed, so version stays 0. Example: "3" yields
   * 3, "abc" yields 0.
   */
  @Override
  public int getTxhyVersion() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    int version = 0;
    try {
      version = Integer.parseInt(info.ww270TxhyVersion);
    } catch (Exception e) {
    }
    return version;
  }

  @Override
  public boolean isCommonAppShown() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww253ShowCommonApp;
  }

  @Override
  public boolean isShareLocationEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.sharelocation;
  }

  @Override
  public boolean isMultiLanguageEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww255MultiLanguage;
  }

  /**
   * Taken from the logged-in user held by AccountManager. getLoginUser() must return an object,
   * because its result is dereferenced immediately.
   */
  @Override
  public long getLoginRemoteId() {
    return AccountManager.getInstance().getLoginUser().getRemoteId();
  }

  @Override
  public long getLoginCorpId() {
    return AccountManager.getInstance().getLoginUser().getCorpId();
  }

  /**
   * Corp-info boolean key with false as its default.
   */
  @Override
  public boolean isRebindProcessEnabled() {
    return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww29112_wemeet_process_rebind_enable", false);
  }

  @Override
  public boolean isSslEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.sslEnable;
  }

  /**
   * The URL is rewritten by the native layer, and its result is returned unchanged.
   */
  @Override
  public String getNativeValidUrl(String url) {
    return Application.getInstance().nativeGetValidUrl(url);
  }

  @Override
  public boolean isMiniqbDisabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww210DisableMiniqb;
  }

  /**
   * Host matching is done natively, so this Java side applies no rules of its own.
   */
  @Override
  public boolean isWwLocalHost(String host) {
    return Application.getInstance().nativeIsMatchWWLocalHostByHost(host);
  }

  /**
   * Registers the voip event listener, sets up the Wxvoip observer, starts the PSTN engine, and
   * registers the dual-SIM call receiver last. Nothing here guards against repeated calls.
   */
  @Override
  public void initCallServices() {
    VoipServices.getVoipService().registerEventListener();
    WxvoipService.getWxvoipService().initObserver();
    PstnManager.getInstance().initPstnEngine();
    VoipServices.getVoipService().registerEvents_DualSimCallReceiver();
  }

  @Override
  public boolean isSupportWW160ShowRealName() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww160Showrealname;
  }

  @Override
  public boolean isHongbaoEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.hongbao;
  }

  @Override
  public boolean isTbsOldModeEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww244TbsUseOldMode;
  }

  /**
   * Local global-features key read as a boolean, with no domain-snapshot involvement.
   */
  @Override
  public boolean isOutContactEnabled() {
    return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueBoolByKey("out_contact");
  }

  @Override
  public boolean isCustomerServiceEnabled() {
    return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueBoolByKey("ww300_customer_service");
  }

  @Override
  public String getExternalConversationTips() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null ? info.ww254ExternalConversationTips : "";
  }

  @Override
  public String getExternalConversationTipsUrl() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null ? info.ww254ExternalConversationTipsUrl : "";
  }

  @Override
  public boolean isSidEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww210Sid;
  }

  @Override
  public boolean isComplianceCheckEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww26ComplianceCheck;
  }

  /**
   * Counts as supported whenever the bottom-tab info object is present. Its contents are not
   * inspected.
   */
  @Override
  public boolean isSupportWw170BottomTabConfig() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww170BottomTabInfo != null;
  }

  /**
   * Delegates to AppChannelUtil and does not consult the domain snapshot.
   */
  @Override
  public boolean isCloudServiceOpenOutContact() {
    return AppChannelUtil.getInstance().isCloudServiceOpenOutContact();
  }

  /**
   * Integer config with 0 returned when no snapshot exists.
   */
  @Override
  public int getWebviewHorizontalScreenPad() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null ? info.ww28WebviewHorizontalScreenConfigPad : 0;
  }

  @Override
  public boolean isRhhyProductEnabled() {
    return Application.getInstance().GetLoginConfigManager().GetLocalGlobalFeaturesValueBoolByKey("ww281_rhhy_product_enable");
  }

  @Override
  public boolean isGaContactEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.gaContact;
  }

  @Override
  public boolean isHelpAndFeedbackEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww160HelpAndFeedback;
  }

  @Override
  public boolean isNewDeviceAuthEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww240NewDeviceAuth;
  }

  @Override
  public boolean isCloudServiceEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww248CloudService;
  }

  @Override
  public boolean isRendaCloudServiceLoginEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww253RendaCloudServiceLogin;
  }

  /**
   * Because isLegacyDisabled returns false, this gives the same result as isGovernmentCorp. &&
   * binds tighter than ||, so the null check guards only the field read. Any nonzero
   * ww247Government value counts as enabled.
   */
  @Override
  public boolean isGovernmentEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return isLegacyDisabled() || info != null && info.ww247Government != 0;
  }

  @Override
  public boolean isGovernmentCorp() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww247Government != 0;
  }

  @Override
  public boolean isVoipEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.voip;
  }

  @Override
  public boolean isMultiGroupManagerEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww220MultiGroupManager;
  }

  @Override
  public boolean isFavContactEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.favContact;
  }

  @Override
  public boolean isPictureAndVideoEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww230PictureAndVideo;
  }

  @Override
  public boolean isCollectionMessageApplicationEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww230CollectionMessageApplication;
  }

  @Override
  public boolean isReceiveMessageApplicationEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww230ReceiveMessageApplication;
  }

  @Override
  public boolean isDeviceChangePassDisabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww244DisableDeviceChangePass;
  }

  @Override
  public boolean isRoomMemberResortEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww160RoomMemberResort;
  }

  @Override
  public boolean isOrganizationRoleEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww244OrganizationRole;
  }

  @Override
  public String getOrganizationRoleLabel() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return StringUtil.toSafeString(info != null ? info.ww244OrganizationRoleLabel : null);
  }

  @Override
  public boolean isX5CloseFrequencyEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.x5CloseFrequency;
  }

  @Override
  public boolean isNoCheckMobileEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww244NocheckMobile;
  }

  @Override
  public boolean isWw253ChatApplyEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww253ChatApply;
  }

  @Override
  public boolean isAuditEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.audit;
  }

  @Override
  public boolean isModifyPwdEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.appModifypwd;
  }

  @Override
  public boolean isForgetPwdEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.appForgetpwd;
  }

  public boolean isPasswordRulesEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww244PasswordRules;
  }

  /**
   * True if either the domain snapshot or the current corp config carries password settings.
   * Otherwise it is true exactly when password rules are off. Example: no settings in either
   * source and ww244PasswordRules true gives false. The same case with the rules flag false, or
   * with no snapshot, gives true.
   */
  @Override
  public boolean hasPasswordSettings() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    Corpinfo.CorpConfig corpConifg = AppChannelUtil.getInstance().getCurrentCorpInfo();
    if (info != null && info.passwordSettings != null
        || corpConifg != null && corpConifg.passwordSettings != null) {
      return true;
    }
    return !this.isPasswordRulesEnabled();
  }

  /**
   * The profile policy picks the source, and there is no fallback to the other source. With the
   * policy on, only the corp config counts, so corp config without settings yields 10 even if the
   * domain snapshot has settings. With the policy off, only the domain snapshot is read.
   */
  @Override
  public int getPasswordKind() {
    if (isProfilePolicyEnabled()) {
      Corpinfo.CorpConfig corpConifg = AppChannelUtil.getInstance().getCurrentCorpInfo();
      if (corpConifg != null && corpConifg.passwordSettings != null) {
        return corpConifg.passwordSettings.passwordKind;
      }
    } else {
      WwLoginKeys.DomainsInfo domain = DomainInfo.get();
      if (domain != null && domain.passwordSettings != null) {
        return domain.passwordSettings.passwordKind;
      }
    }
    return 10;
  }

  /**
   * Same source selection as getPasswordKind. Returns 8 when the chosen source has no password
   * settings.
   */
  @Override
  public int getPasswordLength() {
    if (isProfilePolicyEnabled()) {
      Corpinfo.CorpConfig corpConifg = AppChannelUtil.getInstance().getCurrentCorpInfo();
      if (corpConifg != null && corpConifg.passwordSettings != null) {
        return corpConifg.passwordSettings.passwordLen;
      }
    } else {
      WwLoginKeys.DomainsInfo domain = DomainInfo.get();
      if (domain != null && domain.passwordSettings != null) {
        return domain.passwordSettings.passwordLen;
      }
    }

    return 8;
  }

  /**
   * Same source selection again. Returns 0 when the chosen source lacks settings, which matches a
   * configured history of zero.
   */
  @Override
  public int getPasswordHistoryCount() {
    if (isProfilePolicyEnabled()) {
      Corpinfo.CorpConfig corpConifg = AppChannelUtil.getInstance().getCurrentCorpInfo();
      if (corpConifg != null && corpConifg.passwordSettings != null) {
        return corpConifg.passwordSettings.passwordHistory;
      }
    } else {
      WwLoginKeys.DomainsInfo domain = DomainInfo.get();
      if (domain != null && domain.passwordSettings != null) {
        return domain.passwordSettings.passwordHistory;
      }
    }

    return 0;
  }

  @Override
  public boolean isSaasLogin() {
    return SaasLoginManager.getInstance().isSaasLogin();
  }

  /**
   * ActivityRequestCodes.nativeProfileEnabled decides whether the native profile manager or
   * CorpModeHelper answers. The two sources are never combined.
   */
  @Override
  public boolean isProfileExist() {
    if (ActivityRequestCodes.nativeProfileEnabled) {
      return Application.getInstance().GetProfileManager().checkCurrentProfileExist();
    }
    return CorpModeHelper.isProfileExist();
  }

  @Override
  public boolean isProfilePolicyEnabled() {
    return CorpModeHelper.isProfilePolicyEnabled();
  }

  /**
   * Returns 0 when there is no snapshot.
   */
  @Override
  public int getIndustryArch() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null ? info.ww271IndustryArch : 0;
  }

  @Override
  public void setRelativeMessageID(Activity activity, long mId, int cId) {
    MessageNavigator.setRelativeMessageID(activity, mId, cId);
  }

  /**
   * Returns an empty string when there is no snapshot, so it never returns null on that path.
   */
  @Override
  public String getServerVersion() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null ? info.serverVersion : "";
  }

  @Override
  public boolean isExternalWechatCircleEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww220ExternalWechatCircle;
  }

  @Override
  public boolean isExternalGroupVoipEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww220ExternalGroupVoip;
  }

  @Override
  public boolean isExternalGroupManagementEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww220ExternalGroupManagement;
  }

  @Override
  public boolean isDlnaEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww220Dlna;
  }

  @Override
  public boolean isHiddenUserDisplayed() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww2622000HiddenUserDisplayed;
  }

  /**
   * The three local-proxy checks compare the same SDK type against 1, 2 and 0. Any other value
   * makes all three return false.
   */
  @Override
  public boolean isLocalProxyTypeOne() {
    return Application.getInstance().GetSettingManager().getLocalProxySdkType() == 1;
  }

  @Override
  public boolean isLocalProxyTypeTwo() {
    return Application.getInstance().GetSettingManager().getLocalProxySdkType() == 2;
  }

  @Override
  public boolean isLocalProxyTypeDefault() {
    return Application.getInstance().GetSettingManager().getLocalProxySdkType() == 0;
  }

  @Override
  public boolean isMixedNewSwitchEnabled() {
    return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww300_mixed_new_switch", false);
  }

  @Override
  public long getSyncTimestamp() {
    return CorpModeHelper.getSyncTimestamp();
  }

  /**
   * Defaults to 0 when the corp-info key is unset.
   */
  @Override
  public long getBigCorpThreshold() {
    return Application.getInstance().GetProfileManager().getCorpInfoLongValueByKeyDefault("ww290_big_com", 0L);
  }

  @Override
  public boolean isOnlinePreviewTapMenuEnabled() {
    return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww2912_onlinepreview_mobiletapmenu", false);
  }

  @Override
  public boolean isVoiceToTextEnabled() {
    return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww2910_new_voice_data_to_text", false);
  }

  @Override
  public boolean isMeetingShareEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww2631EnableMeetingShare;
  }

  @Override
  public boolean isVoipMeetingWaterMarkEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww244VoipmeetingWaterMark;
  }

  /**
   * If the meeting manager reports enabled, the result is true before the snapshot is read.
   * Otherwise the SaaS login optimization flag decides, and a null snapshot gives false.
   */
  @Override
  public boolean isTencentMeetingOrSaasLoginEnabled() {
    if (TencentMeetingManager.getInstance().tencentMeetingEnable()) {
      return true;
    }
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww255SaasServiceLoginOptimization;
  }

  @Override
  public boolean isPlayCustomSoundEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww255PlayCustomSound;
  }

  @Override
  public String getWatermarkingWording() {
    Corpinfo.CorpConfig corpConifg = AppChannelUtil.getInstance().getCurrentCorpInfo();
    return StringUtil.toDisplayString(corpConifg != null ? corpConifg.watermarkingWording : null);
  }

  @Override
  public boolean isVoiceToTextWw160Enabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww160VoiceToText;
  }

  /**
   * Returns 0 when no snapshot exists.
   */
  @Override
  public int getWebviewHorizontalScreenConfig() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null ? info.ww265WebviewHorizontalScreenConfig : 0;
  }

  @Override
  public boolean isUnitArchEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww254UnitArch;
  }

  /**
   * Returns 0 when the snapshot is missing, the same as a configured zero.
   */
  @Override
  public int getPadLoginConfig() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null ? info.ww244PadLoginConfig : 0;
  }

  @Override
  public boolean isChatApplyMultiRuleEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww270ChatApplyMultiRule;
  }

  @Override
  public boolean isEditUserinfoEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww245EditUserinfo;
  }

  @Override
  public boolean isAddressBookManageEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww245AddressBookManage;
  }

  @Override
  public boolean isApplyChatEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww220Applychat;
  }

  /**
   * Corp-info boolean key with false as its default.
   */
  @Override
  public boolean isAddMembersAndShareEnabled() {
    return Application.getInstance().GetProfileManager().getCorpInfoBooleanValueByKeyDefault("ww300_add_conversation_members_and_share", false);
  }

  @Override
  public boolean isCustomAtOrderEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww27CustomAtOrder;
  }

  /**
   * Zero and negative configured values also count as unset. Example: 30 returns 30, while 0 or -5
   * returns 1440. The value chosen is logged on every call.
   */
  @Override
  public int getRevokeTimeSetting() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    int retCode;
    // Falls back to one day (in minutes) when nothing usable is configured
    if (info == null || (retCode = info.ww254RevokeTimeSetting) <= 0) {
      retCode = 1440;
    }

    AppLogger.debug("WwUtilDelegate", "ww254RevokeTimeSetting", retCode);
    return retCode;
  }

  @Override
  public boolean isContinuousPositioningEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww240ContinuousPositioning;
  }

  /**
   * True only when the snapshot, the new tab list and its tab array are all non-null and the array
   * has at least one entry. An empty array counts as no list.
   */
  @Override
  public boolean hasNewTabList() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    if (info != null) {
      WwLoginKeys.TabList newTabList = info.ww300NewTabList;
      if (newTabList != null) {
        WwLoginKeys.SingleTab[] tab = newTabList.tab;
        if (tab != null && tab.length > 0) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * A null snapshot gives an empty string. A present snapshot passes its field through unchanged,
   * so the result can still be null.
   */
  @Override
  public String getAuth3RdAppPackageName() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info == null ? "" : info.auth3RdAppPackageName;
  }

  @Override
  public String getAuth3RdAppServiceActionName() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info == null ? "" : info.auth3RdAppServiceActionName;
  }

  @Override
  public boolean isModifyPhoneNumberEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww240ModifyPhoneNumber;
  }

  @Override
  public boolean isFaceSecondaryVerificationEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww240FaceSecondaryVerification;
  }

  @Override
  public boolean isWOrganizationEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.ww240100WOrganization;
  }

  @Override
  public boolean isFavPartyEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.favParty;
  }

  @Override
  public boolean isJsapiLargeVideoUploadEnabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.jsapiLargeVideoUpload;
  }

  /**
   * Device type is derived from the given Context by DeviceTypeUtil.
   */
  @Override
  public int getDeviceTypeForContext(Context ct) {
    return DeviceTypeUtil.getDeviceType(ct);
  }

  /**
   * Without a snapshot the port is 0 and the host is empty, so a 0 port can mean either no
   * snapshot or a zero field.
   */
  @Override
  public int getShortPort() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null ? info.shortPort : 0;
  }

  @Override
  public String getShortHost() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null ? info.shortHost : "";
  }

  /**
   * Returns 0 when no snapshot exists.
   */
  @Override
  public int getHttpsShortPort() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null ? info.httpsShortPort : 0;
  }

  /**
   * Both URL rewrites are done natively, and their results are returned unchanged.
   */
  @Override
  public String getExtranetUrl(String url) {
    return Application.getInstance().nativeGetExtranetUrl(url);
  }

  @Override
  public String getWebValidUrl(String url) {
    return Application.getInstance().nativeGetWebValidUrl(url);
  }

  /**
   * Plain HTTP connections pass through untouched. For HTTPS, the socket factory and hostname
   * verifier are replaced only when a self-signed certificate set is present; otherwise the
   * connection keeps its existing settings.
   */
  @Override
  public void configureConnection(HttpURLConnection conn, URL url) {
    if (conn instanceof HttpsURLConnection) {
      AppLogger.log(3, "WwUtilDelegate", "load by HttpsURLConnection, url is : " + url);
      // Only applies the custom socket factory when self-signed certificates are configured
      if (SelfSignCerts.INSTANCE.get() != null) {
        AppLogger.log(3, "WwUtilDelegate", "set SSLStraetgy, " + url);
        BundleUtil.getInstance().setSSLSocketFactoryAndHostnameVerifier(conn);
      }
    }
  }

  /**
   * Returns an empty string when there is no snapshot.
   */
  @Override
  public String getHelpUrl() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null ? info.ww253HelpUrl : "";
  }

  @Override
  public boolean isColleagueV2Enabled() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && info.colleagueV2;
  }

  /**
   * The server notice is used only when the snapshot exists and the notice is non-empty. In every
   * other case the localized forbid_url_info string resource is returned.
   */
  @Override
  public String getForbidUrlNotice() {
    WwLoginKeys.DomainsInfo info = DomainInfo.get();
    return info != null && !StringUtil.isEmpty(info.forbidUrlNotice) ? info.forbidUrlNotice
        : WwUtil.getString(R.string.forbid_url_info);
  }
}
