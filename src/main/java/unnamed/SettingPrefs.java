package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wework.common.utils.WwUtil;

/** The settings screens' own switches, kept in the "setting" preferences. */
public final class SettingPrefs {
    /** The About screen's upgrade row shows a red dot until the user checks for an upgrade. */
    public static final BooleanPref upgradeRedPoint = new BooleanPref("upgrade_red_point", false);

    private SettingPrefs() {
    }

    /** One switch, false until set. */
    public static final class BooleanPref {
        private final String key;
        private final boolean defaultValue;

        BooleanPref(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        private static SharedPreferences prefs() {
            return WwUtil.appContext.getSharedPreferences("setting", Context.MODE_PRIVATE);
        }

        public Boolean get() {
            return prefs().getBoolean(key, defaultValue);
        }

        public void set(Boolean value) {
            prefs().edit().putBoolean(key, Boolean.TRUE.equals(value)).apply();
        }
    }
}
