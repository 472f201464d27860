package unnamed;

/** How this build was made. */
public final class WwConfig {
    private WwConfig() {
    }

    /** A release build: debug-only menu items are left out. */
    public static boolean isReleaseBuild() {
        return ActivityRequestCodes.isReleaseBuild();
    }
}
