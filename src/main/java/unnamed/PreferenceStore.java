package unnamed;

import android.content.SharedPreferences;

import com.tencent.wework.common.utils.WwUtil;

/**
 * A named settings store (ConfigStore hands them out). Reads without a default give false, 0 or
 * null; every write is applied at once.
 */
public class PreferenceStore {
    private static PreferenceStore sDefault;

    protected final SharedPreferences prefs;

    protected PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The app's default store. */
    public static synchronized PreferenceStore getInstance() {
        if (sDefault == null) {
            sDefault = ConfigStore.getInstance().getDefaultConfig();
        }
        return sDefault;
    }

    public PreferenceStore getPreferences() {
        return this;
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    /** The stored text; "" when none is stored (callers take it as text). */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void setValue(String key, String value) {
        putString(key, value);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    /** Writes a value of the type it has (a switch, a number or a text). */
    public void put(String key, Object value) {
        if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else {
            putString(key, value == null ? null : value.toString());
        }
    }
}
