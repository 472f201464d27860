package unnamed;

/** The user's own switches of the device lock. */
public final class FeatureSwitchUtil {
    private FeatureSwitchUtil() {
    }

    /** The user unlocks with the fingerprint as well as the gesture. */
    public static boolean isFingerprintSwitchOn() {
        return PreferenceProvider.getPreferences("gesture_lock").getBoolean("fingerprint_switch", false);
    }
}
