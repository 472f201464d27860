package unnamed;

/** The user's own switches of the device lock. */
public final class FeatureSwitchUtil {
    private FeatureSwitchUtil() {
    }

    /** The user unlocks with the fingerprint as well as the gesture. */
    public static boolean isFingerprintSwitchOn() {
        return PreferenceProvider.getPreferences("gesture_lock").getBoolean("fingerprint_switch", false);
    }

    /** The phone makers' push channels (Xiaomi's, Huawei's): their SDKs are not in this build, so neither is used. */
    public static boolean isXiaomiPush() {
        return false;
    }

    public static boolean isHuaweiPush() {
        return false;
    }
}
