package unnamed;

import com.tencent.weworklocal.foundation.logic.ProfileSettings;

/**
 * The user's favourite (common) app settings: whether the favourite apps are shown (the profile's
 * setting in the core) and whose list they are (0: the corp's recommendation, 1: the user's own).
 */
public final class SettingPreferences {
    private static final String SP_NAME = "setting_preferences";
    private static final String KEY_FAVORITE_APP_SETTING_MODE = "favorite_app_setting_mode";

    private SettingPreferences() {
    }

    public static int getFavoriteAppSettingMode() {
        return PreferenceProvider.getPreferences(SP_NAME).getInt(KEY_FAVORITE_APP_SETTING_MODE, 0);
    }

    public static void setFavoriteAppSettingMode(int mode) {
        PreferenceProvider.edit(SP_NAME).putInt(KEY_FAVORITE_APP_SETTING_MODE, mode).apply();
    }

    public static boolean isFavoriteAppShown() {
        return !ProfileSettings.getService().hasStopShowUserEnterpriseCommonApps();
    }

    public static void setFavoriteAppShown(boolean shown) {
        ProfileSettings.getService().setStopShowUserEnterpriseCommonApps(!shown);
    }
}
