/*
 * Static helpers for the app shell: camera capture, choosing and starting the login screen, main
 * and conversation intents, file-type icons and colors, a device-info message and a plain-text
 * diagnostics dump. Starting login runs startLoginActivity, then isPadLayoutEnabled, then
 * startLoginFlow and showLoginIfNoDomain; createLoginIntent picks a screen only when domain info
 * already exists. That choice depends on pad flags and the login type LoginModeUtil has stored.
 * Most methods read process-wide state in WwUtil, DomainInfo and the current Profile from
 * Application, so that state must be set up before they run; setAppLanguage and syncProfile are
 * the only ones that change it.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;

import com.tencent.wework.common.build.BuildConfig;
import com.tencent.wework.common.launch.CustomCameraActivity_Param;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.WwNetworkUtils;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.wework.launch.R;
import com.tencent.wework.launch.WwMainActivity;
import com.tencent.wework.login.util.LoginModeUtil;
import com.tencent.wework.setting.api.AppItemData;
import com.tencent.weworklocal.annotation.Delegate;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.Profile;
import com.tencent.weworklocal.foundation.logic.ProxyService;
import com.tencent.weworklocal.foundation.logic.PushService;
import com.tencent.weworklocal.foundation.logic.TcntDocService2;
import com.tencent.weworklocal.foundation.model.DomainInfo;
import com.tencent.weworklocal.foundation.model.pb.GraySwtichKeys;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class WeworkUtil {

    static {
        String backupDbPath = FileUtil.getBackupDir() + "backupDB.zip";
    }

    /**
     * Always takes the polaroid branch, so extras must be non-null, because that branch reads the
     * save-path extra without a null check.
     */
    public static void startTakePhoto(Activity activity, FileNameUtil fileNameUtil, Bundle extras,
                                      int requestCode) {
        startTakePhotoActivity(activity, fileNameUtil, extras, requestCode, true);
    }

    /**
     * Checks run in a fixed order: an active call aborts first, then a null activity or
     * fileNameUtil returns quietly with no toast. With polaroid false the custom camera intent is
     * built and extras is never read. With polaroid true, a non-empty "save_js_take_photo_path"
     * extra selects the path-specific capture intent; otherwise the default one is used. The
     * result comes back to the activity's onActivityResult under requestCode.
     */
    public static void startTakePhotoActivity(Activity activity, FileNameUtil fileNameUtil, Bundle extras,
                                              int requestCode, boolean polaroid) {
        //判断是否正在通话
        if (VoipServices.get().checkVoip(true)) {
            return;
        }
        if (activity == null) {
            return;
        }
        try {
            if (fileNameUtil == null) {
                return;
            }
            Intent intent;
            if (!polaroid) {
                intent = createCustomCameraIntent();
            } else {
                String path = extras.getString("save_js_take_photo_path");
                if (!StringUtil.isEmpty(path)) {
                    intent = fileNameUtil.createTakePhotoIntentWithPath(extras.getString("save_js_take_photo_path"));
                } else {
                    intent = fileNameUtil.createTakePhotoIntent();
                }
            }
            // A null intent, a SecurityException and an ActivityNotFoundException all end in the
            // same storage-unavailable toast, so callers cannot tell these failures apart.
            if (intent == null) {
                ToastUtil.show(R.string.sd_card_not_available);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (SecurityException e) {
            ToastUtil.show(R.string.sd_card_not_available);
        } catch (ActivityNotFoundException e2) {
            ToastUtil.show(R.string.sd_card_not_available);
        }
    }

    /**
     * 登出之后，本地无域名，需要再次获取对应的登录方式
     */
    public static boolean showLoginIfNoDomain(Context context, boolean isFromWxAuth) {
        if (DomainInfo.get() != null) {
            return false;
        }
        if (!ActivityRequestCodes.useBeginningLogin()) {
            WwUtil.startActivity(AccountManager.get().createIntent_LoginWxAuthActivity(context, isFromWxAuth));
        } else {
            WwUtil.startActivity(AccountManager.get().createIntent_LoginBeginningActivity(context));
        }
        return true;
    }

    /**
     * Shows an alert with no title and a single OK button with no listener, then returns the same
     * availability flag, so callers can write "if (!checkNetworkAvailable(ctx)) return;".
     */
    public static boolean checkNetworkAvailable(Context context) {
        boolean b = NetworkUtil.isNetworkAvailable();
        if (!b) {
            DialogUtil.showAlert(context, null, WwUtil.getString(R.string.wording_no_network_text),
                    WwUtil.getString(R.string.common_ok), null);
        }
        return b;
    }

    /**
     * Looks up the fixed package name with flags 0 and returns sourceDir, the path of its
     * installed APK. A null PackageManager, a null ApplicationInfo or any exception, including the
     * package not being installed, yields null, and getChannelId treats null as "use the default
     * channel".
     */
    public static String getInstalledApkPath() {
        PackageManager pm = WwUtil.appContext.getPackageManager();
        if (pm == null) {
            return null;
        }
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = pm.getApplicationInfo("com.tencent.localwework", 0);
            if (applicationInfo == null) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        return applicationInfo.sourceDir;
    }

    /**
     * Maps the current locale to a small code. 1 is for language "en". 2 is for language "zh" with
     * country exactly "TW" or "HK". Everything else gives 0, including a null locale, an empty
     * language and zh_CN. The language is lowercased before comparing but the country is not, so
     * "hk" gives 0. Examples: en_US gives 1, zh_HK gives 2, fr_FR gives 0.
     */
    public static int getLanguageType() {
        Locale locale = LocaleUtil.getCurrentLocale();
        if (locale == null ||
                locale.getLanguage() == null ||
                locale.getLanguage().length() == 0) {
            return 0;
        }
        if (locale.getLanguage().toLowerCase().equals("en")) {
            return 1;
        }
        if (locale.getLanguage().toLowerCase().equals("zh")) {
            if ("TW".equals(locale.getCountry())) {
                return 2;
            }
            if ("HK".equals(locale.getCountry())) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * Reads the channel id from the extension block parsed out of the installed APK. Every failure
     * gives the same fixed default 200001: no APK path, a null parse result, a null body, or any
     * Throwable from parsing. Only a successful parse returns the stored channelId, and that value
     * is logged with the path.
     */
    @Delegate
    public static int getChannelId() {
        String apkPath = getInstalledApkPath();
        final String TAG = "WeworkUtil";
        if (apkPath == null) {
            return 200001;
        }
        try {
            ApkExtInfo apkExt = ApkExtInfo.parse(apkPath);
            if (apkExt == null || apkExt.getBody() == null) {
                AppLogger.v(TAG, "getChanelId apkExt != null && apkExt.getBody() != null");
                return 200001;
            }
            int res = apkExt.getBody().channelId;
            AppLogger.v(TAG, "getChanelId", apkPath, res);
            return res;
        } catch (Throwable t) {
            AppLogger.v(TAG, "getChanelId getChanelId", t);
            return 200001;
        }
    }

    /**
     * Builds a multi-line diagnostics text of "label: value" lines grouped into sections, each
     * section opened by a blank line and a header. Sections guarded by a null check or a feature
     * switch are left out entirely rather than printed empty. Several calls go through
     * Application's current profile, its services and AppChannelUtil's current corp info without
     * null checks, so a logged-in profile is required.
     */
    @Delegate
    public static String buildDebugInfo() {
        StringBuilder sb = new StringBuilder(128);
        WwLoginKeys.DomainsInfo domainsInfo = DomainInfo.get();

        // The build-time corp message leads the dump only when it is non-empty.
        if (!StringUtil.isEmpty(BuildConfig.CORP_MESSAGE)) {
            sb.append(BuildConfig.CORP_MESSAGE).append("\n");
        }
        sb.append("vid: ").append(WwUtil.currentVid).append("\n");
        sb.append("saas vid: ").append(CorpModeHelper.getSaasVid()).append("\n");
        sb.append("corpId: ").append(WwUtil.corpId).append("\n");
        sb.append("uuid: ").append(UuidUtil.getUuid()).append("\n");
        sb.append("包名: ").append(WwUtil.packageName).append("\n");
        sb.append("版本: ").append(WwUtil.getVersionName()).append("\n");
        sb.append("版本号: ").append(WwUtil.getVersionCode()).append("\n");
        sb.append("build号: ").append(WwUtil.buildNumber).append("\n");
        sb.append("abi架构: ").append(WwUtil.cpuAbi).append("\n");
        sb.append("channel: ").append(WwUtil.getAppChannelName()).append("\n");
        sb.append("Git提交: ").append(BuildConfig.GIT_SHA).append("\n");
        sb.append("蓝盾项目名: ").append(BuildConfig.LANDUN_CI_PROJECT_NAME).append("\n");
        sb.append("蓝盾任务名: ").append(BuildConfig.LANDUN_CI_PIPELINE_NAME).append("\n");
        sb.append("蓝盾任务buildno: ").append(BuildConfig.LANDUN_CI_BUILD_NUM).append("\n");
        sb.append("IS_GOV_PACKAGE: ").append(BuildConfig.IS_GOV_PACKAGE).append("\n");
        sb.append("IS_CUSTOM_PACKAGE: ").append(BuildConfig.IS_CUSTOM_PACKAGE).append("\n");
        sb.append("WwConfig.isPublish(): ").append(ActivityRequestCodes.isPublish()).append("\n");
        sb.append("网络: ").append(WwNetworkUtils.getNetworkTypeName()).append("\n");
        sb.append("DeviceId: ").append(WwUtil.getDeviceId()).append("\n");
        sb.append("encodeDeviceModel: ").append(WwUtil.encode(WwUtil.getDeviceModel())).append("\n");
        sb.append("encodeAndroidId: ").append(WwUtil.encode(WwUtil.getDeviceId())).append("\n");
        sb.append("外部存储目录: ").append(FileUtil.externalStorageDir).append("\n");

        sb.append("\n短连接: \n");
        // Prints the short-link address as host, ':', the port for getShortLinkPort(false), '/',
        // then the port for getShortLinkPort(true).
        sb.append("当前地址: ").append(WwUtil.getShortLinkHost()).append(":").append(WwUtil.getShortLinkPort(false)).append(
                "/").append(WwUtil.getShortLinkPort(true)).append("\n");
        sb.append("开启https: ").append(WwUtil.isHttpsEnabled()).append("\n");
        // The whole domain block is skipped when DomainInfo is absent. When only one side is
        // missing, its lines still appear, with "[]" for hosts and 0 for ports, so the layout
        // stays the same. The first two pairs are the short-link hosts and their two ports, one
        // pair per side.
        if (domainsInfo != null) {
            sb.append("内网配置: ").append(
                    domainsInfo.intranetDomainsInfo != null ? Arrays.toString(
                            domainsInfo.intranetDomainsInfo.shortHostList) : "[]").append("\n");
            sb.append("内网http/https端口: ")
                    .append(domainsInfo.intranetDomainsInfo != null ? domainsInfo.intranetDomainsInfo.shortPort : 0)
                    .append("/")
                    .append(domainsInfo.intranetDomainsInfo != null
                            ? domainsInfo.intranetDomainsInfo.httpsShortPort
                            : 0)
                    .append("\n");
            sb.append("外网配置: ").append(
                    domainsInfo.extranetDomainsInfo != null ? Arrays.toString(
                            domainsInfo.extranetDomainsInfo.shortHostList) : "[]").append("\n");
            sb.append("外网http/https端口: ")
                    .append(domainsInfo.extranetDomainsInfo != null ? domainsInfo.extranetDomainsInfo.shortPort : 0)
                    .append("/")
                    .append(domainsInfo.extranetDomainsInfo != null
                            ? domainsInfo.extranetDomainsInfo.httpsShortPort
                            : 0)
                    .append("\n");
            // These two lines print the long-link host list with its single port, in the form
            // "[h1, h2]:port", using the same placeholders for a missing side.
            sb.append("内网配置: ")
                    .append(domainsInfo.intranetDomainsInfo != null ? Arrays.toString(
                            domainsInfo.intranetDomainsInfo.longHostList) : "[]")
                    .append(":")
                    .append(domainsInfo.intranetDomainsInfo != null ? domainsInfo.intranetDomainsInfo.longPort : 0)
                    .append("\n");
            sb.append("外网配置: ")
                    .append(domainsInfo.extranetDomainsInfo != null ? Arrays.toString(
                            domainsInfo.extranetDomainsInfo.longHostList) : "[]")
                    .append(":")
                    .append(
                            domainsInfo.extranetDomainsInfo != null ? domainsInfo.extranetDomainsInfo.longPort : 0)
                    .append("\n");
        }

        // The cloud-service section with both gids is added only when corpConfig enables cloud
        // service; the same flag is printed again further down.
        if (WwUtil.corpConfig.isCloudServiceEnabled()) {
            sb.append("\n");
            sb.append("云服务：").append("\n");
            sb.append("local gid: ").append(CorpModeHelper.getLocalGid()).append("\n");
            sb.append("saas gid: ").append(CorpModeHelper.getSaasGid()).append("\n");
        }

        // 长连接信息
        PushService pushService = Application.getInstance()
                .GetProfileManager()
                .GetCurrentProfile()
                .getServiceManager()
                .GetPushService();
        PushService.TokenInfo tokenInfo = null;
        try {
            // Any Throwable from getToken is swallowed so the dump still builds; tokenInfo then
            // stays null and the long-connection section is skipped.
            tokenInfo = pushService.getToken();
        } catch (Throwable e) {
        }
        if (tokenInfo != null && pushService != null) {
            sb.append("\n长连接: \n");
            sb.append("状态: ").append(pushService.isConnected() ? "连通" : "未连通").append("\n");
            sb.append("token: ").append(tokenInfo.mToken).append("\n");
            // mCreateTime is in seconds and DateFormat expects milliseconds; the 1000L factor also
            // makes the product a long. Example: 90 becomes 90000 ms.
            sb.append("创建时间: ")
                    .append(DateFormat.format("yyyy.MM.dd-HH:mm:ss", tokenInfo.mCreateTime * 1000L))
                    .append("\n");
            sb.append("当前地址: ").append(pushService.getHost()).append(":").append(pushService.getPort())
                    .append("\n");
        }

        // At most one vendor push section is printed; the first switch tested wins when both are
        // on.
        if (FeatureSwitchUtil.isXiaomiPush()) {
            sb.append("\n");
            sb.append("小米Push").append("\n")
                    .append("token: ").append(XiaomiPushUtil.getToken()).append("\n")
                    .append("状态: ").append(XiaomiPushUtil.isTokenReported() ? "正常" : "未上报token").append("\n");
        } else if (FeatureSwitchUtil.isHuaweiPush()) {
            sb.append("\n");
            sb.append("华为Push").append("\n");
            sb.append("token: ").append(HuaweiPushUtil.get().getHuaweiPushToken()).append("\n");
            sb.append("状态: ")
                    .append(HuaweiPushUtil.get().isUsePushSdk() ? "正常" : "未上报token")
                    .append("\n");
        }


        // Server-side admin switches follow, each printed as the raw boolean or value its getter
        // returns.
        sb.append("\n管理端配置\n");
        sb.append("服务器版本: ").append(WwUtil.getServerVersion()).append("\n");
        sb.append("微信登录: ").append(WwUtil.isWxLoginEnabled()).append("\n");
        sb.append("红包: ").append(WwUtil.isRedEnvelopeEnabled()).append("\n");
        sb.append("审计: ").append(WwUtil.isAuditEnabled()).append("\n");
        sb.append("voip: ").append(WwUtil.isVoipEnabled()).append("\n");
        sb.append("分享位置: ").append(WwUtil.isShareLocationEnabled()).append("\n");
        sb.append("忘记密码: ").append(WwUtil.isForgetPasswordEnabled()).append("\n");
        sb.append("修改密码: ").append(WwUtil.isChangePasswordEnabled()).append("\n");
        sb.append("实名开关: ").append(FeatureConfig.get().isSupportWW160ShowRealName()).append("\n");
        sb.append("手机号安全开关(0.5模式): ").append(
                AppChannelUtil.get().isMobileSecurityMode()).append("\n");
        sb.append("手机号安全开关(0.5模式): ").append(
                AppChannelUtil.get().isMobileSecurityMode()).append("\n");
        sb.append("ww244OrganizationRole: ").append(WwUtil.corpConfig.getOrganizationRole()).append("\n");
        sb.append("ww244OrganizationRoleLabel: ")
                .append(WwUtil.corpConfig.getOrganizationRoleLabel())
                .append("\n");
        sb.append("ww245_edit_userinfo: ").append(WwUtil.corpConfig.isEditUserInfoEnabled()).append("\n");
        sb.append("ww245_address_book_manage: ")
                .append(WwUtil.corpConfig.isAddressBookManageEnabled())
                .append("\n");
        sb.append("ww247EnableGovernment: ").append(
                WwUtil.corpConfig.isGovernmentEnabled()).append("\n");
        sb.append("ww246EnableServerCrossdeploy: ")
                .append(WwUtil.corpConfig.isServerCrossDeployEnabled())
                .append("\n");

        sb.append("\n企业配置信息\n");
        sb.append("文件或图片保存到手机: ")
                .append(AppChannelUtil.get().isSecureAllowSave())
                .append("\n");
        sb.append("聊天消息、文件、收藏、同事吧分享到微信: ")
                .append(AppChannelUtil.get().isSecureAllowShareToWx())
                .append("\n");
        sb.append("文件发送到其他应用: ")
                .append(AppChannelUtil.get().isSecureAllowToOtherAgent())
                .append("\n");
        sb.append("应用信息分享到微信或浏览器: ").append(
                AppChannelUtil.get().isSecureAllowApplicationToWxOrBrowser()).append("\n");
        // This line is true only when application sharing is allowed and corpConfig also supports
        // sharing to moments.
        sb.append("应用消息分享到朋友圈(后台版本2.2及以上): ").append(
                AppChannelUtil.get().isSecureAllowApplicationToWxOrBrowser()
                        && WwUtil.corpConfig.isShareToMomentsSupported()).append("\n");
        sb.append("允许邮件发送: ").append(
                AppChannelUtil.get().isSecureAllowToSendMail()).append("\n");
        sb.append("允许复制: ").append(
                AppChannelUtil.get().isSecureAllowCopy()).append("\n");
        sb.append("是否有外联权限: ").append(
                AppChannelUtil.get().isCorpAllowOutFriend()).append("\n");
        sb.append("是否公安外联: ").append(AccountManager.get().isGongAn()).append("\n");

        sb.append("全局水印开关: ").append(
                AppChannelUtil.get().isFileWatermarkEnabled()).append("\n");
        // connType is printed as the raw number, with its legend in the label;
        // getCurrentCorpInfo() must be non-null here.
        sb.append("企业互联状态 0默认 1点对点连接 2企业微信连接: ").append(
                AppChannelUtil.get().getCurrentCorpInfo().connType).append("\n");

        sb.append("PC在线状态: ").append(
                AppChannelUtil.get().isSupportPCOnline()).append("\n");

        sb.append("tbs使用旧模式: ").append(WwUtil.corpConfig.isTbsOldMode()).append("\n");
        sb.append("该用户内部聊天是否被存档: ").append(
                AppChannelUtil.get().isChatRecordSaveEnable()).append("\n");

        sb.append("该用户外部聊天是否被存档: ").append(
                AppChannelUtil.get().isOpenSaasChatArchive()).append("\n");
        sb.append("TcntDocService2.getService().is280TxDocEnabled(): ").append(
                TcntDocService2.getService().is280TxDocEnabled()).append("\n");

        sb.append("GraySwtichKeys.isSXFvpnProductEnable(): ").append(
                GraySwtichKeys.isSXFvpnProductEnable()).append("\n");
        sb.append("GraySwtichKeys.isSXFvpnServerSwitch(): ").append(
                GraySwtichKeys.isSXFvpnServerSwitch()).append("\n");

        sb.append("ww248CloudService: ").append(WwUtil.corpConfig.isCloudServiceEnabled()).append("\n");
        sb.append("out_contact: ").append(WwUtil.corpConfig.isOutContactEnabled()).append("\n");
        sb.append("ww2921_contact_customers: ")
                .append(WwUtil.corpConfig.isContactCustomersEnabled())
                .append("\n");

        sb.append("ww300CustomerService: ").append(WwUtil.corpConfig.isCustomerServiceEnabled()).append("\n");

        sb.append("IMeeting.get().shouldHidenMeetingEntrance(): ")
                .append(MeetingManager
                        .get()
                        .shouldHidenMeetingEntrance())
                .append("\n");

        sb.append("ISetting.get().tencentMeetingEnable(): ")
                .append(FeatureConfig
                        .get()
                        .tencentMeetingEnable())
                .append("\n");

        // Logging and wetest lines appear only in wetest mode. The wetest line has no newline of
        // its own; the separator appended next ends it.
        if (WwUtil.isAppWeTest) {
            sb.append("启用详细日志(ENABLE_LOGCAT): ").append(WwUtil.debugLogEnabled).append("\n");
            sb.append("Wetest测试：").append(WwUtil.isAppWeTest);
        }

        sb.append("\n");
        sb.append("Pad配置: ").append("\n");
        sb.append("是否Pad: ").append(WwUtil.isPad()).append("\n");
        sb.append("本机型号: ").append(WwUtil.getDeviceModel()).append("\n");
        sb.append("支持横屏: ").append(PadUtil.isLandscapeSupported()).append("\n");
        sb.append("默认支持型号: ").append(PadUtil.getDefaultSupportedModels()).append("\n");
        sb.append("灰度下发支持型号: ").append(PadUtil.getGraySupportedModels()).append("\n");
        sb.append("屏幕尺寸: ").append(WwUtil.getScreenSize()).append("\n");
        sb.append("isPadBySystem: ").append(WwUtil.isPadBySystem()).append(
                "\n");

        // The mail section appears only when the current profile's corp info carries a mail
        // config. domain, server, smtpServer and exchangeDomain are converted with new String(...)
        // and must be non-null; weburl goes through StringUtil.safeString.
        Corpinfo.MailConfigInfo mailConfigInfo = Application.getInstance()
                .GetProfileManager()
                .GetCurrentProfile()
                .getCorpInfo().mailConfigInfo;
        if (mailConfigInfo != null) {
            sb.append("\n邮箱配置\n");
            sb.append("域名: ").append(new String(mailConfigInfo.domain)).append("\n");
            sb.append("协议: ").append(mailConfigInfo.protocol).append("\n");
            sb.append("收信服务器: ")
                    .append(new String(mailConfigInfo.server))
                    .append(", 端口: ")
                    .append(mailConfigInfo.port)
                    .append(", ssl: ")
                    .append(mailConfigInfo.ssl)
                    .append("\n");
            sb.append("发信服务器: ")
                    .append(new String(mailConfigInfo.smtpServer))
                    .append(", 端口: ")
                    .append(mailConfigInfo.smtpPort)
                    .append(", ssl: ")
                    .append(mailConfigInfo.smtpSsl)
                    .append("\n");
            sb.append("Exchange域: ").append(new String(mailConfigInfo.exchangeDomain)).append("\n");
            sb.append("专属邮箱: ").append(mailConfigInfo.specialemail).append("\n");
            sb.append("访问地址: ").append(StringUtil.safeString(mailConfigInfo.weburl)).append("\n");
        }

        boolean isInitBottomTabViewMode = FeatureConfig.get().isSupportWw170BottomTabConfig();
        sb.append("\nBottomTab配置\n");
        sb.append("主页配置从DomainInfo中获取:")
                .append(ActivityRequestCodes.homeConfigFromDomainInfo)
                .append("\n");
        sb.append("DomainInfo配置了BottomTab信息：")
                .append(isInitBottomTabViewMode)
                .append("\n");

        ProxyService proxyService = Application.getInstance()
                .GetProfileManager()
                .GetCurrentProfile()
                .getServiceManager()
                .GetProxySrvice();

        boolean proxyIsOpen = proxyService.proxyForAllWebIsOpen();
        boolean proxyForWebApp = proxyService.proxyForH5AppIsOpen();
        int port = proxyService.getLocalProxyPort();
        String proxyInfo = proxyService.getProxyServiceStr();
        String activeProxy = BundleUtil.get()
                .GetActiveProxyUri();
        String whiteList = proxyService.getWhitelistDomains();
        // Before any proxied request has run there is no active proxy URI, so a readable
        // placeholder is printed instead of an empty value.
        if (StringUtil.isEmpty(activeProxy)) {
            activeProxy = "未发起请求,请先发起请求";
        }
        String server = proxyService.getProxyDebugInfo();

        sb.append("\n获取可用代理信息\n");
        sb.append("总开关:").append(proxyIsOpen).append("\n");
        sb.append("web开关:").append(proxyForWebApp).append("\n");
        sb.append("端口号:").append(port).append("\n");
        sb.append("当前使用代理:").append(activeProxy).append("\n");
        sb.append("白名单信息:").append(whiteList).append("\n");
        sb.append("代理配置:").append(proxyInfo).append("\n");
        sb.append("网关状态信息:").append(server).append("\n");

        // The local login fields are printed when login info exists. The user-entered host
        // overrides follow as a separate block only when userInputHostInfo is also set.
        WwLoginKeys.LocalLoginInfo localLoginInfo = Application.getInstance().GetLoginConfigManager().getLocalLoginInfo();
        if (null != localLoginInfo) {
            sb.append("\nlocalLoginInfo\n");
            sb.append("internationCode: ").append(localLoginInfo.internationCode).append("\n");
            sb.append("accountAvatar: ").append(localLoginInfo.accountAvatar).append("\n");
            sb.append("accountName: ").append(localLoginInfo.accountName).append("\n");
            sb.append("mobile: ").append(localLoginInfo.mobile).append("\n");
            sb.append("domainType: ").append(localLoginInfo.domainType).append("\n");
            sb.append("loginType: ").append(localLoginInfo.loginType).append("\n");
        }

        if (localLoginInfo != null && localLoginInfo.userInputHostInfo != null) {
            sb.append("extranetHost: ").append(localLoginInfo.userInputHostInfo.extranetHost).append("\n");
            sb.append("extranetPort: ").append(localLoginInfo.userInputHostInfo.extranetPort).append("\n");
            sb.append("intranetHost: ").append(localLoginInfo.userInputHostInfo.intranetHost).append("\n");
            sb.append("intranetPort: ").append(localLoginInfo.userInputHostInfo.intranetPort).append("\n");
            sb.append("\n");
        }

        return sb.toString();
    }

    /**
     * Builds the device message field by field. Each value is copied only when its source is
     * non-null, so a null leaves the message's own default in place. apilevel is the SDK level as
     * a decimal string, for example 33 becomes "33". rom holds the build fingerprint. isDualCard
     * and isRooted are always sent as 0, and both screen dimensions are copied without checks.
     */
    public static Common.DeviceInfo buildDeviceInfo() {
        Common.DeviceInfo di = new Common.DeviceInfo();

        String imeicode = WwUtil.getDeviceId();
        if (imeicode != null) {
            di.imei = imeicode;
        }

        String imsicode = WwUtil.getImsi();
        if (imsicode != null) {
            di.imsi = imsicode;
        }

        String cpuType = WwUtil.getCpuType();
        if (cpuType != null) {
            di.cpuType = cpuType;
        }

        if (WwUtil.getManufacturer() != null) {
            di.manufactory = WwUtil.getManufacturer();
        }

        String model = WwUtil.getDeviceModel();
        if (model != null) {
            di.model = model;
        }

        if (WwUtil.getSystemName() != null) {
            di.system = WwUtil.getSystemName();
        }

        try {
            di.apilevel = String.valueOf(Build.VERSION.SDK_INT);
        } catch (Exception e) {
        }

        String displayId = WwUtil.getDisplayId();
        if (displayId != null) {
            di.displayId = displayId;
        }

        String versionIncremental = WwUtil.getVersionIncremental();
        if (versionIncremental != null) {
            di.versionIncremental = versionIncremental;
        }

        String fingerprint = Build.FINGERPRINT;
        if (fingerprint != null) {
            di.rom = fingerprint;
        }

        di.isDualCard = 0;
        di.isRooted = 0;

        di.screenHeight = WwUtil.getScreenHeight();
        di.screenWidth = WwUtil.getScreenWidth();

        return di;
    }

    /**
     * Maps the type that FileUtil.getFileType reports for the name to a background color resource.
     * Any type not listed falls back to the "others" color. The case list matches getFileTypeIcon,
     * so a new type needs adding to both.
     */
    public static int getFileTypeBackgroundColor(String fileName) {
        switch (FileUtil.getFileType(fileName)) {
            case pdf:
                return R.color.bg_file_check_file_bg_pdf;
            case excel:
                return R.color.bg_file_check_file_bg_excel;
            case word:
                return R.color.bg_file_check_file_bg_word;
            case numbers:
                return R.color.bg_file_check_file_bg_numbers;
            case pages:
                return R.color.bg_file_check_file_bg_pages;
            case keynote:
                return R.color.bg_file_check_file_bg_keynote;
            case ppt:
                return R.color.bg_file_check_file_bg_ppt;
            case txt:
                return R.color.bg_file_check_file_bg_txt;
            case html:
                return R.color.bg_file_check_file_bg_html;
            case email:
                return R.color.bg_file_check_file_bg_email;
            case audio:
                return R.color.bg_file_check_file_bg_audio;
            case flash:
                return R.color.bg_file_check_file_bg_flash;
            case image:
                return R.color.bg_file_check_file_bg_image;
            case compress:
                return R.color.bg_file_check_file_bg_compress;
            case video:
                return R.color.bg_file_check_file_bg_video;
            case psd:
                return R.color.bg_file_check_file_bg_psd;
            default:
                return R.color.bg_file_check_file_bg_others;
        }
    }

    /**
     * Same type switch as getFileTypeBackgroundColor but returning icon drawables, with the
     * "others" icon as the fallback; keep the two case lists in step.
     */
    @Delegate
    public static int getFileTypeIcon(String fileName) {
        switch (FileUtil.getFileType(fileName)) {
            case pdf:
                return R.drawable.svg_file_check_pdf;
            case excel:
                return R.drawable.svg_file_check_excel;
            case word:
                return R.drawable.svg_file_check_word;
            case numbers:
                return R.drawable.svg_file_check_numbers;
            case pages:
                return R.drawable.svg_file_check_pages;
            case keynote:
                return R.drawable.svg_file_check_keynote;
            case ppt:
                return R.drawable.svg_file_check_ppt;
            case txt:
                return R.drawable.svg_file_check_txt;
            case html:
                return R.drawable.svg_file_check_html;
            case email:
                return R.drawable.svg_file_check_email;
            case audio:
                return R.drawable.svg_file_check_audio;
            case flash:
                return R.drawable.svg_file_check_flash;
            case image:
                return R.drawable.svg_file_check_image;
            case compress:
                return R.drawable.svg_file_check_compress;
            case video:
                return R.drawable.svg_file_check_video;
            case psd:
                return R.drawable.svg_file_check_psd;
            default:
                return R.drawable.svg_file_check_others;
        }
    }

    /**
     * Tries the branches in order. (1) A caller-flagged pad without the independent-device switch
     * gets the pad beginning screen with no extras. (2) With that switch on, a pad device, an
     * active scode login type and a stored type of UNKNOWN or SCODE, the QR-code login screen
     * opens, also with no extras. (3) Every other case gets popup-animation extras plus the flag.
     * Branch 2 reads getLocalLoginInfo().domainsInfo without null checks, so that info must exist
     * when the switch is on and the device is a pad.
     */
    public static Intent createLoginIntent(Context context, boolean showAnimation, boolean isPad) {
        if (context == null) {
            return null;
        }
        Intent intent;
        if (isPad && !GraySwtichKeys.isPadIndependDevice()) {
            intent = AccountManager.get().createIntent_LoginBeginningForPadActivity(context);
            return intent;
        } else if (GraySwtichKeys.isPadIndependDevice() && WwUtil.isPad()
                && Application.getInstance().GetLoginConfigManager().getLocalLoginInfo().domainsInfo.loginTypeScode != null
                && Application.getInstance().GetLoginConfigManager().getLocalLoginInfo().domainsInfo.loginTypeScode.isActive
                && (LoginModeUtil.getLoginType() == LoginModeUtil.LoginType.TYPE_UNKNOWN.ordinal()
                || LoginModeUtil.getLoginType() == LoginModeUtil.LoginType.TYPE_SCODE.ordinal())) {
            intent = new Intent(context, AccountManager.get().getLoginQrCodeLoginActivityClass());
        } else {
            intent = new Intent();
            intent.putExtra("popupAnimation", true);
            intent.putExtra("extra_show_logo_animation", showAnimation);
            intent.addFlags(67108864);
            // A stored ACCOUNT login type, and any type other than UNKNOWN, ends on the
            // remember-local-account screen.
            if (LoginModeUtil.getLoginType() == LoginModeUtil.LoginType.TYPE_ACCOUNT.ordinal()) {
                intent.setClass(context,
                        AccountManager.get().getLoginRememberLocalAccountActivityClass());
                return intent;
            }
            if (LoginModeUtil.getLoginType() == LoginModeUtil.LoginType.TYPE_UNKNOWN.ordinal()) {
                // With an UNKNOWN stored type, the SMS-derived type list decides. A list of
                // exactly [TYPE_ACCOUNT] opens local auth; [TYPE_ACCOUNT, TYPE_SMS] or any other
                // list opens the auth screen. == is enough here because enum constants are unique
                // instances.
                List smsTypes = LoginModeUtil.getLoginTypes(
                        LoginModeUtil.LoginType.TYPE_SMS);
                if (smsTypes.size() == 1 && smsTypes.get(0)
                        == LoginModeUtil.LoginType.TYPE_ACCOUNT) {
                    intent.setClass(context, AccountManager.get().getLocalLoginAuthActivityClass());
                    return intent;
                }
                intent.setClass(context, AccountManager.get().getLoginWxAuthActivityClass());
                return intent;
            }
            intent.setClass(context,
                    AccountManager.get().getLoginRememberLocalAccountActivityClass());
        }
        return intent;
    }

    /**
     * Shortcut for the main screen marked as coming from within the app (fromWework true).
     */
    public static Intent createMainIntent(boolean useExistTask) {
        return createMainIntentWithFlags(useExistTask, true);
    }

    /**
     * Always opens tab index 0. The flag is added only when the caller does not want to reuse the
     * existing task.
     */
    public static Intent createMainIntentWithFlags(boolean useExistTask, boolean fromWework) {
        Intent intent = new Intent(WwUtil.appContext, WwMainActivity.class);
        intent.putExtra("extra_key_main_tab_index", 0);
        intent.putExtra("extra_key_from_wework", fromWework);
        if (!useExistTask) {
            intent.addFlags(67108864);
        }
        return intent;
    }

    /**
     * An out conversation opens the main screen, without reusing the task and with fromWework
     * false, carrying the given conversationId in an extra. Any other conversation opens its
     * message list by conversationItem.getId(). conversationItem must be non-null.
     */
    public static Intent createConversationIntent(long conversationId, ConversationItem2 conversationItem) {
        Intent intent;
        if (conversationItem.isOutConversation()) {
            intent = WeworkUtil.createMainIntentWithFlags(false, false);
            intent.putExtra("extra_key_out_conversation_id", conversationId);
        } else {
            intent = MessageFeatureChecker.get().getStartIntent_MessageListActivity(conversationItem.getId());
        }
        return intent;
    }

    /**
     * Looks the id up first as a local id, then as a remote id, and returns false when neither
     * matches. It returns true only for a hidden app with show set; in that case it opens the
     * conversation list of the item with remote id 10047L when that item exists. It still returns
     * true when that item is missing, and show false never has side effects.
     */
    public static boolean handleHiddenConversation(Context context, long conversationId, boolean show) {
        ConversationItem2 conversationItem = ConversationManager.get().getConversationItem(conversationId);
        if (conversationItem == null) {
            conversationItem = ConversationManager.get().getConversationItemByRemoteId(conversationId);
        }
        if (conversationItem == null) {
            return false;
        }
        AppItemData appInfo = CorpAppManager.get().getAppInfo(conversationItem.getRemoteId());
        if (CorpAppManager.get().isHiddenApp(appInfo) && show) {
            ConversationItem2 convId = ConversationManager.get().getConversationItemByRemoteId(10047L);
            if (convId != null) {
                MessageFeatureChecker.get().startConversationListActivity(context, convId.getLocalId());
            }
            return true;
        }
        return false;
    }

    /**
     * A pad normally gets the pad layout, but inside the multiple-login activity it is turned off
     * so that screen uses the phone layout.
     */
    public static boolean isPadLayoutEnabled(Context context) {
        boolean isPad = WwUtil.isPad();
        if (isPad && AccountManager.get().isInstanceofMutipleLoginActivity(context)) {
            isPad = false;
        }
        return isPad;
    }

    /**
     * Checks run in order. With forget-password disabled the answer is always false. A positive
     * corp local-login flag gives true. While LoginStateChecker is active, the result is whether
     * account login is enabled. Otherwise both local login and account login must be enabled.
     */
    public static boolean isLocalLoginRequired() {
        if (!WwUtil.isForgetPasswordEnabled()) {
            return false;
        }
        if (WwUtil.corpConfig.getLocalLoginFlag() > 0) {
            return true;
        }
        if (LoginStateChecker.isActive()) {
            return LoginModeUtil.getInstance().isAccountLoginEnabled();
        }
        if (ActivityRequestCodes.isLocalLoginEnabled() && LoginModeUtil.getInstance().isAccountLoginEnabled()) {
            return true;
        }
        return false;
    }

    public static void refreshConversationList2() {
        ConversationManager.get().refreshConversationList();
    }

    /**
     * ConfigStore is loaded before the write so the new language is set on the stored config. A
     * null or empty lan is stored as "", but the raw value goes to the boot helper and to
     * LocaleUtil. The app and launcher names are then rebuilt for the new locale, and the app name
     * is passed on to the native layer.
     */
    public static void setAppLanguage(String lan) {
        // 设置App自定义语言
        ConfigStore.load();
        ConfigStore.setAppLanguage(StringUtil.isEmpty(lan) ? "" : lan);
        AppBootHelper.get().WxAppBoot_setAppLanguage(lan);

        // 设置native对应语言下的name
        Locale locale = LocaleUtil.getLocale(lan);
        WwUtil.appName = WwUtil.getLocalizedString(WwUtil.appContext, locale, R.string.wxwork_app_name);
        WwUtil.launcherName = WwUtil.getLocalizedString(WwUtil.appContext, locale, R.string.app_name_launcher);
        Application.getInstance().setAppNameForNative(WwUtil.appName);
    }

    /**
     * Null context is ignored. The pad flag comes from isPadLayoutEnabled, so the multiple-login
     * activity always takes the phone login path.
     */
    public static void startLoginActivity(Context context, boolean useMainTab) {
        if (context == null) {
            return;
        }
        boolean isPad = isPadLayoutEnabled(context);
        startLoginFlow(context, useMainTab, isPad);
    }

    /**
     * useMainTab is passed on twice: as isFromWxAuth when no domain is known, and as showAnimation
     * to createLoginIntent. When showLoginIfNoDomain has already opened a screen, nothing more is
     * started.
     */
    public static void startLoginFlow(Context context, boolean useMainTab, boolean isPad) {
        if (context == null) {
            return;
        }
        if (showLoginIfNoDomain(context, useMainTab)) {
            return;
        }
        Intent intent = createLoginIntent(context, useMainTab, isPad);
        WwUtil.startActivity(intent);
    }

    public static void setLocale(Locale locale, Context context) {
        PhoneCallHelper.applyLocale(locale, context);
    }

    /**
     * Does nothing unless the current profile is logged in. Otherwise it runs in order: the
     * contact whitelist, a settings refresh from the server, and a mail contact and mail sync with
     * argument 2L. The VoIP config update and the mail-profile check come last.
     */
    public static void syncProfile() {
        AppLogger.d("WeworkUtil", "syncProfile", CorpModeHelper.getCurrentCorpMode());
        if (!AccountManager.get().isCurrentProfileLogin()) return;

        Profile profile = Application.getInstance().GetProfileManager().GetCurrentProfile();
        profile.getSettings().GetContactWhiteList();
        profile.getSettings().UpdateFromServer();
        profile.getServiceManager().GetMailService().SyncContacts();
        profile.getServiceManager().GetMailService().SyncMails(2L);
        // 更新voip 配置
        VoipServices.get().updateAdapterConfig();
        // 校验邮箱信息，清除可能存在的错误邮箱信息
        EmailParser.get().checkAndClearMailProfile();
    }

    /**
     * Builds the in-app camera intent used when startTakePhotoActivity is called with polaroid
     * false: photo only, rear camera, no editing step.
     */
    public static Intent createCustomCameraIntent() {
        CustomCameraActivity_Param param = new CustomCameraActivity_Param();
        param.allowEdit = false; // 截图是否需要编辑
        param.allowVideo = false; // 自定义相机里点击录视频是否直接转入拍视频流程
        param.allowPhoto = true; // 直接拍照时，是否需要截图
        param.needCustomResultMedia = true; // 自定义相机返回数据，使用自定义回调action
        param.useFrontCamera = false;
        return MessageFeatureChecker.get().obtainWxappIntent_CustomCameraActivity(WwUtil.appContext, param);
    }

}
