package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wework.common.utils.WwUtil;

/** The app's local settings, kept in the "settings" preferences file. */
public final class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();

    /** Typed reads and writes of the settings file. */
    public static final class Preferences {
        private SharedPreferences prefs() {
            return WwUtil.appContext.getSharedPreferences("settings", Context.MODE_PRIVATE);
        }

        public boolean getBoolean(String key, boolean defValue) {
            return prefs().getBoolean(key, defValue);
        }

        public long getLong(String key) {
            return getLong(key, 0L);
        }

        public long getLong(String key, long defValue) {
            return prefs().getLong(key, defValue);
        }

        public int getInt(String key, int defValue) {
            return prefs().getInt(key, defValue);
        }

        public void putInt(String key, int value) {
            prefs().edit().putInt(key, value).apply();
        }

        public void putBoolean(String key, boolean value) {
            prefs().edit().putBoolean(key, value).apply();
        }

        public void putLong(String key, long value) {
            prefs().edit().putLong(key, value).apply();
        }
    }

    private final Preferences preferences = new Preferences();

    private SettingsManager() {}

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public Preferences getPreferences() {
        return preferences;
    }
}
