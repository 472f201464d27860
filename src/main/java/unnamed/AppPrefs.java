package unnamed;

/** The app's stored preferences; a user's own keys carry the user's id. */
public final class AppPrefs {
    private static final AppPrefs INSTANCE = new AppPrefs();

    public static AppPrefs getInstance() {
        return INSTANCE;
    }

    public PreferenceStore getUserPreferences() {
        return PreferenceStore.getInstance();
    }
}
