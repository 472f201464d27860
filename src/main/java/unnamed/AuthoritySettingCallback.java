package unnamed;

/**
 * What a live screen answers: the audience type changed, the settings are to be handed back, the
 * visible scope was cleared (the audience settings screen), and the status bar is to be painted
 * dark, given back its default, or was reset (the share card). Each screen acts on its own hooks.
 */
public interface AuthoritySettingCallback {
    default void onAuthTypeChanged() {
    }

    default void onSaveResult() {
    }

    default void onScopeCleared() {
    }

    default void applyDarkStatusBar() {
    }

    default void applyDefaultStatusBar() {
    }

    default void onStatusBarReset() {
    }
}
