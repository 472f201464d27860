package unnamed;

/**
 * Switches that turn debug aids and a few behaviours on; each holds its value for the process.
 * All are off in this build.
 */
public final class FeatureSwitches {
    public static final Switch blockMonitorSwitch = new Switch(false);
    public static final Switch templateTransformEnabled = new Switch(false);
    public static final Switch outFriendOverrideEnabled = new Switch(false);
    public static final Switch outFriendAllowed = new Switch(false);
    public static final Switch debugInfo = new Switch(false);
    public static final Switch debugInfoSwitch = new Switch(false);
    public static final Switch mixedMsgDraft = new Switch(false);
    public static final Switch disableDepartmentSync = new Switch(false);

    private FeatureSwitches() {
    }

    /** One boolean switch. */
    public static final class Switch {
        private final boolean value;

        public Switch(boolean value) {
            this.value = value;
        }

        public Boolean get() {
            return value;
        }

        public Boolean getValue() {
            return value;
        }

        public boolean isEnabled() {
            return value;
        }
    }
}
