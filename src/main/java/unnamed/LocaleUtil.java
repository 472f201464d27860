package unnamed;

import android.text.TextUtils;

import java.util.Locale;

/** The locales the app works with: the system's, the app's own, and one named by a language code. */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    public static Locale getSystemLocale() {
        return AppContextHolder.getSystemLocale();
    }

    public static Locale getAppLocale() {
        return AppContextHolder.getShownLocale();
    }

    public static Locale getCurrentLocale() {
        return AppContextHolder.getShownLocale();
    }

    /** The app language's type as the server takes it: 0 default, 1 English, 2 traditional Chinese. */
    public static int getLanguageType() {
        return com.tencent.wework.common.utils.LanguageManager.getLocale();
    }

    public static void setLocale(Locale locale, android.content.Context context) {
        com.tencent.wework.common.utils.LanguageManager.setLocale(locale, context);
    }

    /** The conversation list is shown again (its names and times in the new language). */
    public static void refreshConversationList2() {
        ConversationManager.getInstance().refreshConversationList();
    }

    public static boolean isEnglish() {
        return "en".equalsIgnoreCase(getCurrentLocale().getLanguage());
    }

    /** The locale of a code such as "en", "zh_CN" or "zh-TW"; an empty code means the system's. */
    public static Locale getLocale(String lan) {
        if (TextUtils.isEmpty(lan)) {
            return getSystemLocale();
        }
        String[] parts = lan.split("[_-]");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }
}
