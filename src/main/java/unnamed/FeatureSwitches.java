package unnamed;

/**
 * Switches that turn debug aids and a few behaviours on; each holds its value for the process.
 * All are off in this build but mixedMsgDraft: the picture-and-text editor's draft (saved as it closes) shows in the
 * chat's row and comes back in the editor.
 */
public final class FeatureSwitches {
    public static final Switch blockMonitorSwitch = new Switch(false);
    public static final Switch templateTransformEnabled = new Switch(false);
    public static final Switch outFriendOverrideEnabled = new Switch(false);
    public static final Switch outFriendAllowed = new Switch(false);
    public static final Switch debugInfo = new Switch(false);
    public static final Switch debugInfoSwitch = new Switch(false);
    public static final Switch mixedMsgDraft = new Switch(true);
    public static final Switch disableDepartmentSync = new Switch(false);
    /** Starts the built-in VPN SDK whatever the custom config says. */
    public static final Switch FORCE_INIT_VPN = new Switch(false);
    /** Loads the plug-in SDKs synchronously. */
    public static final Switch SHADOW_SYNC_LOAD = new Switch(false);
    /** Loads the app extension agent from the plug-in. */
    public static final Switch USE_APP_EXT_AGENT = new Switch(false);

    /** The switches as the settings list reads them (WwUtil.featureSwitches). */
    public static final FeatureSwitches INSTANCE = new FeatureSwitches();

    private FeatureSwitches() {
    }

    /** The translation setting: off (no translation service in this build). */
    public boolean isTranslateEnabled() {
        return false;
    }

    /** The image and video setting: off, like the other switches. */
    public boolean isImageAndVideoSettingEnabled() {
        return false;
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
