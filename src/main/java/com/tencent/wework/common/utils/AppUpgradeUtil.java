/*
 * Runs per-launch upgrade bookkeeping around a stored major.minor version. handleAppUpgrade
 * detects an overwrite install by comparing the current version with the stored one. On such an
 * install it re-checks the agency login configuration, starts update checks and schedules delayed
 * work. On every launch it restores the saved locale, schedules a team-conversation read sweep and
 * stores the current version. Shared state lives in the "keyUpgrade" preferences and the
 * multi-process "login_config" MMKV store.
 */
package com.tencent.wework.common.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.tencent.wework.launch.newupgrade.CloudUpgradeUtil;
import com.tencent.wework.login.util.LoginModeUtil;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.HostInfo;
import com.tencent.xweb.XWebSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import unnamed.AgencyNameHolder;
import unnamed.AppContextHolder;
import unnamed.CalendarConfigHelper;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import unnamed.CorpInfoManager;
import unnamed.CorpManager;
import unnamed.HostConfig;
import unnamed.LoginConfig;
import unnamed.Logger2;
import unnamed.PreferenceProvider;
import unnamed.ProcessUtil;
import unnamed.ThreadUtil;
import unnamed.UpdateHelper;
import unnamed.UserManager;

public class AppUpgradeUtil {
    private static final String TAG = "AppUpgradeUtil";

    /**
     * The empty-input branches of compareFullVersion return these values as literals; its final
     * branch returns whatever Integer.compare gives.
     */
    public static final int COMPARE_FULL_VERSION_LESS = -1;
    public static final int COMPARE_FULL_VERSION_EQUALS = 0;
    public static final int COMPARE_FULL_VERSION_GREATER = 1;

    /**
     * Key in "keyUpgrade" that records that the delayed conversation sweep in handleAppUpgrade has
     * marked the team conversation read.
     */
    public static final String MARK_RTXTEAM_READED_KEY = "mark_rtxteam_readed";

    /**
     * 判断是否是覆盖安装
     */
    public static boolean isOverwriteInstall() {
        // True only for an upgrade over an existing install. A fresh install has an empty stored
        // version, which ranks below any current version, so the second test excludes it. Example:
        // with current "4.1", stored "4.0" gives true, while stored "" or "4.1" gives false.
        String storedFullVersion = AppUpgradeUtilExtKt.getStoredVersion();
        return compareFullVersion(getFullVersion(), storedFullVersion) > 0
                && !StringUtil.isEmpty(AppUpgradeUtilExtKt.getStoredVersion());
    }

    /**
     * 获取版本前 + 版本后
     */
    public static String getFullVersion() {
        // Only major and minor are joined, so builds that differ only in later parts compare as
        // equal.
        return WwUtil.versionMajor + "." + WwUtil.versionMinor;
    }

    /**
     * versionName比较
     * v1大于v2返回 COMPARE_FULL_VERSION_GREATER
     * v1小于v2返回 COMPARE_FULL_VERSION_LESS
     * v1等于v2返回 COMPARE_FULL_VERSION_EQUALS
     */
    public static int compareFullVersion(final String v1, final String v2) {
        Logger2.info(TAG,"compareFullVersion v1="  + v1 + ", v2=" + v2);
        // An empty version ranks below any non-empty one, and two empty versions are equal.
        if (StringUtil.isEmpty(v1) && StringUtil.isEmpty(v2)) {
            return 0;
        } else if (StringUtil.isEmpty(v1) && !StringUtil.isEmpty(v2)) {
            return -1;
        } else if (!StringUtil.isEmpty(v1) && StringUtil.isEmpty(v2)) {
            return 1;
        }

        // 将版本字符串拆分成组成部分
        final String[] components1 = v1.split("\\.");
        final String[] components2 = v2.split("\\.");

        // 比较每个组件
        final int length = Math.min(components1.length, components2.length);
        for (int i = 0; i < length; i++) {
            long comp1;
            long comp2;
            try {
                comp1 = Long.parseLong(components1[i]);
                comp2 = Long.parseLong(components2[i]);
            } catch (Throwable e) {
                Logger2.error(TAG, e.getMessage());
                // 解析失败时改为比较组件数量
                break;
            }
            if (comp1 != comp2) {
                return comp1 < comp2 ? COMPARE_FULL_VERSION_LESS: COMPARE_FULL_VERSION_GREATER;
            }
        }

        // 如果所有组件都相等，比较组件数量
        return Integer.compare(components1.length, components2.length);
    }


    /**
     * 跳转到微信授权登录页面
     */
    public static void openWxAuthLogin() {
        Intent intent = CorpManager.getInstance().createIntent_LoginWxAuthActivity(WwUtil.appContext, false);
        intent.putExtra("extra_is_from_server_setting", true);
        WwUtil.startActivityFromApp(intent);
    }

    /**
     * 退出当前登录账户
     */
    public static void logoutUser() {
        LoginModeUtil.setLoginType(LoginModeUtil.LoginType.TYPE_UNKNOWN);
        CorpManager.getInstance().doLogout(WwUtil.appContext);
    }

    /**
     * 保存经销商信息
     */
    public static void saveLoginConfig() {
        // Replaces whatever is stored under "login_config_data" with a LoginConfig holding only
        // the build's default agency name. Multi-process mode shares the store across the app's
        // processes.
        LoginConfig config = new LoginConfig();
        config.setAgencyName(CustomConfigManager.INSTANCE.getCustomConfig().getDEFAULT_AGENCY_NAME());
        String jsonstring = new Gson().toJson(config);
        MMKV mmkvWithId = MMKV.mmkvWithID("login_config", MMKV.MULTI_PROCESS_MODE);
        mmkvWithId.putString("login_config_data", jsonstring);
    }

    /**
     * 升级后，信息更新
     */
    public static void updateLoginConfig() {
        // The agency check needs a set HostInfo and a non-empty default agency name, which also
        // keeps the equals call below from running on an empty default. The check itself runs 5 s
        // later on a background thread.
        if(HostInfo.hasSet() && !StringUtil.isEmpty(CustomConfigManager.INSTANCE.getCustomConfig().getDEFAULT_AGENCY_NAME())) {
            ThreadUtil.runOnBackgroundDelayed(new Runnable() {
                @Override
                public void run() {
                    String agencyName = AgencyNameHolder.get();
                    Logger2.info(TAG, "updateLoginConfig start agencyName " + agencyName + ", BuildConfig.DEFAULT_AGENCY_NAME:"
                            + CustomConfigManager.INSTANCE.getCustomConfig().getDEFAULT_AGENCY_NAME());
                    if (CustomConfigManager.INSTANCE.getCustomConfig().getDEFAULT_AGENCY_NAME().equals(agencyName)) {
                        Logger2.info(TAG, "updateLoginConfig agencyName equal");
                    } else {
                        Logger2.info(TAG, "updateLoginConfig agencyName not equal");
                        // Logout comes first, then the stored config is reset to the default
                        // agency, so that config is already in place when the WeChat authorization
                        // login opens.
                        logoutAndReset();
                        resetLoginConfig();
                        redirectToWxAuthLogin();
                    }
                }
            }, 5000);
        } else {
            // This branch runs when HostInfo is unset or the default agency name is empty. Because
            // of the inner hasSet check, HostConfig.hostInfo is applied only in the second case,
            // and only when a primary or secondary host exists.
            if (!StringUtil.isEmpty(HostConfig.getPrimaryHost()) || !StringUtil.isEmpty(HostConfig.getSecondaryHost())) {
                if (HostInfo.hasSet()) HostInfo.setHostInfo(HostConfig.hostInfo);
            }

        }
    }

    public static void logoutAndReset() {
        logoutUser();
    }

    public static void redirectToWxAuthLogin() {
        openWxAuthLogin();
    }

    public static void resetLoginConfig() {
        saveLoginConfig();
    }

    /**
     * 处理App升级的操作
     */
    public static void handleAppUpgrade() {
        // Read once before this method stores the current version at its end; reading it after
        // that store would compare the version with itself.
        boolean isOverwriteInstall = isOverwriteInstall();
        if (isOverwriteInstall) {
            Logger2.info(TAG, "isOverwriteInstallation");
            updateLoginConfig();
            // 检查 xweb 组件更新
            HashMap<String, String> map = new HashMap<String, String>() {
                {
                    put("UpdaterCheckType", "6");
                }
            };
            XWebSdk.startCheck(WwUtil.appContext, map);
            UpdateHelper.instance.startUpdate();
        }

        if (isOverwriteInstall) {
            // After 10 s on the main thread, the tips flag is set when cloud service is on and
            // VoIP, the meeting app or cloud-service external contacts is available. It is never
            // cleared here.
            ThreadUtil.runOnMainDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean meetingAppEnabled = CalendarConfigHelper.getInstance().meetingEnabled();
                    Logger2.info(TAG, "ww248CloudService: " + WwUtil.configFlags.isCloudServiceOn() + ", isSupportVoip: " + WwUtil.hasVoipAbility() + ", meetingAppEnabled: " + meetingAppEnabled
                    + ", isCloudServiceOpenOutContact: " + CorpInfoManager.getInstance().isCloudServiceOpenOutContact());
                    if (WwUtil.configFlags.isCloudServiceOn() && (WwUtil.hasVoipAbility() || meetingAppEnabled || CorpInfoManager.getInstance().isCloudServiceOpenOutContact())) {
                        setCloudServiceUpgradeTipsShown(true);
                    }
                }
            }, 10 * 1000);
            // Only in the main process does the post-privacy initialization get posted to the main
            // thread.
            if (ProcessUtil.isMainProcess()) { // 补枪：覆盖安装，但是没有同意过隐私接口
                Logger2.info(TAG, "覆盖安装，但是没有同意过隐私政策，补枪");
                ThreadUtil.runOnMain(() -> initAfterPrivacyAgreed());
            }
        } else {
            // Set on every launch that is not an overwrite install, including fresh installs and
            // relaunches of the same version.
            WwUtil.upgradeSkipped = true;
        }

        if (AppContextHolder.isLanguageSet()) {
            Locale savedLocale = AppContextHolder.getSavedLocale();
            // A missing or blank saved locale falls back to Simplified Chinese after an overwrite
            // install and to the system locale otherwise.
            if (savedLocale == null || TextUtils.isEmpty(savedLocale.getLanguage())) {
                if (isOverwriteInstall) {
                    savedLocale = Locale.SIMPLIFIED_CHINESE;
                } else {
                    savedLocale = AppContextHolder.getSystemLocale();
                }
            }
            final Locale targetLocale = savedLocale;
            ThreadUtil.runOnMain(new Runnable() {
                @Override
                public void run() {
                    Logger2.info(TAG, "init language on main thread", targetLocale);
                    LanguageManager.setLocale(targetLocale, WwUtil.appContext);
                    // The tag joins language and country with no separator: zh and CN give "zhCN".
                    LanguageManager.setLanguageTag(targetLocale.getLanguage() + targetLocale.getCountry(), false);
                    // Both Application classes receive the locale read back from LanguageManager,
                    // not targetLocale directly.
                    Application.getInstance().setLocaleToSrv(LanguageManager.getLocale());
                    com.tencent.wework.foundation.logic.Application.getInstance().setLocaleToSrv(LanguageManager.getLocale());
                }
            });
        }

        ThreadUtil.runOnBackgroundDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 5 s after every launch, not only after upgrades, until the team conversation
                // has been marked read.
                if (!CalendarConfigHelper.getInstance().getCloundServiceClient() && !isRtxteamMarkedReaded()) {
                    // Iterating over a copy keeps changes to the engine's list during marking from
                    // affecting the loop.
                    for (ConversationItem clean : new ArrayList<ConversationItem>(ConversationEngine.getInstance().getConversationList())) {
                        if (clean.isRtxTeam() && clean.hasUnread() && !clean.isMuted()) {
                            UserManager.getInstance().getConversationService().MarkReaded(clean.getConversation());
                            // The flag is set only once the unread, unmuted team conversation is
                            // marked; if there is none, the check repeats on the next launch.
                            setRtxteamMarkedReaded(true);
                            Logger2.info(TAG, "setMarkRtxteamReaded");
                        }
                    }
                }
            }
        }, 5 * 1000);

        // 更新版本号
        if (!AppUpgradeUtilExtKt.getStoredVersion().equals(getFullVersion())) {
            Logger2.info(TAG, "update app version");
            // The next launch of this version then sees equal versions and is not treated as an
            // upgrade.
            AppUpgradeUtilExtKt.setStoredVersion(getFullVersion());
        }
        // The cloud upgrade check runs on every call, upgrade or not.
        CloudUpgradeUtil.INSTANCE.checkUpgrade();
    }

    /**
     * 同意了隐私政策之后执行
     */
    public static void initAfterPrivacyAgreed() {
        CorpManager.getInstance().initAfterAgreedPrivacy();
    }

    public static boolean isRtxteamMarkedReaded() {
        return readRtxteamMarkedReaded();
    }

    public static boolean readRtxteamMarkedReaded() {
        // Defaults to false when the key was never written, so the team sweep keeps running until
        // it marks a conversation once.
        return PreferenceProvider.getPreferences("keyUpgrade").getBoolean(MARK_RTXTEAM_READED_KEY, false);
    }

    public static void setRtxteamMarkedReaded(boolean z) {
        PreferenceProvider.getPreferences("keyUpgrade").edit().putBoolean(MARK_RTXTEAM_READED_KEY, z).apply();
    }

    public static void setCloudServiceUpgradeTipsShown(boolean z) {
        // The key is the CorpManager prefix string used as is, and this class only ever writes
        // true.
        PreferenceProvider.getPreferences("keyUpgrade").edit().putBoolean(CorpManager.getInstance().getIsShowCloudServiceUpgradeTipsPrefix(), z).apply();
    }
}
