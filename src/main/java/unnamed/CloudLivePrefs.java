package unnamed;

/** The login setup's stored marks: when the server address was last configured and how the login screen was entered. */
public final class CloudLivePrefs {
    private static final String SP_NAME = "login_server_config";

    private static final CloudLivePrefs INSTANCE = new CloudLivePrefs();

    private CloudLivePrefs() {
    }

    public static CloudLivePrefs getInstance() {
        return INSTANCE;
    }

    /** The user's stored live settings (the departments last chosen to watch a live). */
    public PreferenceStore getPrefs() {
        return PreferenceStore.getInstance();
    }

    public static void setServerConfigTime(long timeMillis) {
        PreferenceProvider.edit(SP_NAME).putLong("server_config_time", timeMillis).apply();
    }

    /** 2: the user set the server address by hand. */
    public static void setLoginEntranceType(int type) {
        PreferenceProvider.edit(SP_NAME).putInt("login_entrance_type", type).apply();
    }
}
