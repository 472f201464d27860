/*
 * When the app follows the system language, reacts to a system locale change by re-aligning the
 * app locale and then pushing the new language to every part that caches it.
 * registerLocaleReceiver attaches a new receiver to the application context. onReceive checks the
 * action and the follow-system setting before doing any work. applyLocaleChange sends the language
 * to the server, updates the feature config, reloads corp apps and settings, refreshes
 * conversations, clears disaster-notice data and ends mini-program activities. The steps for the
 * fully qualified Application and for SettingManager run only when SaaS is enabled.
 */
package com.tencent.wework.launch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.logic.SettingManager;
import com.tencent.weworklocal.foundation.logic.Application;

import unnamed.AccountManager;
import unnamed.AppBootHelper;
import unnamed.AppLogger;
import unnamed.CorpAppManager;
import unnamed.FeatureConfig;
import unnamed.LanguageSetting;
import unnamed.LocaleUtil;

public class LocaleChangeReceiver extends BroadcastReceiver {

    public static void registerLocaleReceiver() {
        try {
            AppLogger.log("LocaleChangeReceiver", "register");
            // No reference is kept, so each call adds a separate registration.
            LocaleChangeReceiver mReceiver = new LocaleChangeReceiver();

            final IntentFilter filter = new IntentFilter();
            // The maximum priority only affects ordering for ordered broadcasts. Any registration
            // error is logged and swallowed so the caller continues.
            filter.setPriority(Integer.MAX_VALUE);
            filter.addAction(Intent.ACTION_LOCALE_CHANGED);

            WwUtil.appContext.registerReceiver(mReceiver, filter);
        } catch (Throwable e) {
            AppLogger.logError("LocaleChangeReceiver", "registerReceiver err:", e);
        }
    }

    //切换系统语言后重新同步语言相关数据
    public static void applyLocaleChange() {
        Application.getInstance().setLocaleToSrv(LocaleUtil.getLanguageType());
        //切换语言
        FeatureConfig.getInstance().setAppLanguage(LocaleUtil.getLanguageType());
        //强制刷新应用列表
        CorpAppManager.getInstance().ForceGetNewSystemCorpAppDetailListFromServer(null);
        Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().DoInitSetting();
        if (WwUtil.appEnv.isSaasEnabled()) {
            //切换语言
            FeatureConfig.getInstance().setSaasAppLanguage(LocaleUtil.getLanguageType());
            com.tencent.wework.foundation.logic.Application.getInstance().setLocaleToSrv(LocaleUtil.getLanguageType());
            com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().UploadToServer();
        }
        //刷新会话数据
        LocaleUtil.refreshConversationList2();
        Application.getInstance().GetSettingManager().ClearDisasterNoticeShowData();
        if (WwUtil.appEnv.isSaasEnabled()) {
            SettingManager.getInstance().ClearDisasterNoticeShowData();
        }
        //可能存在的小程序活动全部干掉
        AccountManager.getInstance().clearAllActivities();
        AppBootHelper.getInstance().WxAppBoot_forceKillAllAppBrandInMainProc();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.log("LocaleChangeReceiver", "SystemLanguage switchLanguage mReceiver action", intent.getAction(), Intent.ACTION_LOCALE_CHANGED
                .equals(intent.getAction()));
        if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
            //判断是否跟随系统切换
            if (LanguageSetting.isFollowSystem()) {
                WwUtil.onSystemLocaleChanged();
                //跟随系统先对齐locale
                LanguageSetting.syncWithSystemLocale();

                LocaleUtil.setLocale(LanguageSetting.getLocale(), WwUtil.appContext);
                applyLocaleChange();
            }
        }
    }
}
