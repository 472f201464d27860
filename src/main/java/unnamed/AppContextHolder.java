package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.tencent.wework.launch.WwApplicationLike;

import java.util.Locale;

/**
 * The running application's context, and the language that the app shows: the locale set on the
 * app's resources, which the language setting applies, against the system's locale.
 */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context getContext() {
        return WwApplicationLike.getCurApplication();
    }

    public static boolean isReady() {
        return getContext() != null;
    }

    public static Locale getSystemLocale() {
        return localeOf(Resources.getSystem().getConfiguration());
    }

    /** The language chosen in the settings: the root locale ("") while the app follows the system's. */
    public static Locale getCurrentLocale() {
        return LanguageSetting.isFollowSystem() ? Locale.ROOT : LanguageSetting.getLocale();
    }

    /** The locale the app's resources are set to; the system's before the app is up. */
    public static Locale getShownLocale() {
        Context context = getContext();
        return context == null ? getSystemLocale() : localeOf(context.getResources().getConfiguration());
    }

    /** The language kept in the settings (the system's while it follows the system). */
    public static Locale getSavedLocale() {
        return LanguageSetting.getLocale();
    }

    /** True once the user chose a language of the app's own rather than following the system's. */
    public static boolean isLanguageSet() {
        return !LanguageSetting.isFollowSystem();
    }

    public static boolean isLanguageSelected() {
        return isLanguageSet();
    }

    /** The app ships its strings in more than one language, so a language can be chosen. */
    public static boolean isMultiLanguageEnabled() {
        return true;
    }

    private static Locale localeOf(Configuration configuration) {
        return configuration.getLocales().isEmpty() ? Locale.getDefault() : configuration.getLocales().get(0);
    }

    /** Debug log of the audio adapter, written to logcat through {@link Logger2}. */
    public static final class Logger {
        private Logger() {
        }

        public static void debug(Object tag, Object... args) {
            Logger2.write(Log.DEBUG, tag, args);
        }

        public static void info(Object tag, Object... args) {
            Logger2.write(Log.INFO, tag, args);
        }
    }
}
