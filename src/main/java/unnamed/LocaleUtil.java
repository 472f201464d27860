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
        return AppContextHolder.getCurrentLocale();
    }

    public static Locale getCurrentLocale() {
        return AppContextHolder.getCurrentLocale();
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
