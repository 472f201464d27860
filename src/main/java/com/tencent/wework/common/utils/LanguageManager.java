package com.tencent.wework.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;

import java.util.Locale;

import unnamed.ConfigStore;

/** The language the app shows: put in force on the app's resources, kept in the settings, and told to the server by its type. */
public final class LanguageManager {
    private LanguageManager() {
    }

    public static void setLocale(Locale locale, Context context) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** Keeps the language's tag (language and country joined, "zhCN") in the settings. */
    public static void setLanguageTag(String tag, boolean followSystem) {
        ConfigStore.setSettingLanguage(followSystem ? "" : tag);
    }

    /** The language's type as the server takes it: 0 default, 1 English, 2 traditional Chinese. */
    public static int getLocale() {
        return EnterpriseManagerEngine.fetchAttrInfoLanguageTypeFromLocale();
    }
}
