package unnamed;

import android.os.SystemProperties;

/**
 * The device's system properties (set by its ROM).
 */
public final class SystemProperty {
    private SystemProperty() {
    }

    /** The property's value, or "" when it is not set. */
    public static String get(String key) {
        return SystemProperties.get(key);
    }
}
