package unnamed;

/**
 * Switches of crash and performance reporting: reports from a debug build, the reporter's debug
 * mode, and each performance monitor. All are off in this build.
 */
public final class BuglyFlagConfig {
    public static final FeatureSwitches.Switch OPEN_BUGLY_REPORT_IN_DEBUG = new FeatureSwitches.Switch(false);
    public static final FeatureSwitches.Switch OPEN_BUGLY_DEBUG_MODE = new FeatureSwitches.Switch(false);
    public static final FeatureSwitches.Switch OPEN_BUGLY_LOOPER_STACK = new FeatureSwitches.Switch(false);
    public static final FeatureSwitches.Switch OPEN_BUGLY_MEMORY_JAVA_LEAK = new FeatureSwitches.Switch(false);
    public static final FeatureSwitches.Switch OPEN_BUGLY_MEMORY_BIG_BITMAP = new FeatureSwitches.Switch(false);
    public static final FeatureSwitches.Switch OPEN_BUGLY_TRAFFIC = new FeatureSwitches.Switch(false);
    public static final FeatureSwitches.Switch OPEN_BUGLY_TRAFFIC_DETAIL = new FeatureSwitches.Switch(false);
    public static final FeatureSwitches.Switch OPEN_BUGLY_MEMORY_FD_PEAK = new FeatureSwitches.Switch(false);
    public static final FeatureSwitches.Switch OPEN_BUGLY_MEMORY_NATIVE_PEAK = new FeatureSwitches.Switch(false);

    private BuglyFlagConfig() {
    }
}
