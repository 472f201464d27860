package unnamed;

/** A feature's switch as the live sign-in reads it: no switch is sent to this build, so each reads its caller's default. */
public final class FeatureToggle {
    private FeatureToggle() {
    }

    public static boolean isEnabled(boolean defaultValue) {
        return defaultValue;
    }
}
