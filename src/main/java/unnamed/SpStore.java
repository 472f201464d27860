package unnamed;

/** The app's persisted switches (marks that outlive the screen that set them). */
public final class SpStore {
    private static final String PREFS = "sp_store";

    private SpStore() {
    }

    public static boolean getBoolean(String key) {
        return PreferenceProvider.getPreferences(PREFS).getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceProvider.getPreferences(PREFS).edit().putBoolean(key, value).apply();
    }
}
