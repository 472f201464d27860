package unnamed;

import android.text.TextUtils;

import java.util.Locale;

/**
 * The language the user chose in the settings: none kept ("") means the app follows the system's
 * language, else the app shows the language kept.
 */
public final class LanguageSetting {
    private LanguageSetting() {
    }

    public static boolean isFollowSystem() {
        return TextUtils.isEmpty(ConfigStore.getSettingLanguage());
    }

    /** Following the system, the process's default locale becomes the system's again. */
    public static void syncWithSystemLocale() {
        if (isFollowSystem()) {
            Locale.setDefault(LocaleUtil.getSystemLocale());
        }
    }

    /**
     * The locale the app is to show: the system's when it follows the system, else the one kept, whose tag is its
     * language and country joined (LanguageManager.setLanguageTag: "en", "zhCN", "zhTW").
     */
    public static Locale getLocale() {
        String tag = ConfigStore.getSettingLanguage();
        if (TextUtils.isEmpty(tag)) {
            return LocaleUtil.getSystemLocale();
        }
        return tag.length() > 2 ? new Locale(tag.substring(0, 2), tag.substring(2)) : new Locale(tag);
    }
}
