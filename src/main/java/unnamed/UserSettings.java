package unnamed;

import android.os.Build;

/**
 * The user's general settings that the settings list shows, kept in the app's default store: whether
 * adding members shares the chat's history, the count of favourite apps last seen and the secondary
 * switch. Dark mode follows the system's night mode, which Android has from version 10.
 */
public final class UserSettings {
    private static final String KEY_ADD_MEMBER_SHARE_MESSAGE = "add_member_share_message";
    private static final String KEY_FAVORITE_APP_COUNT = "favorite_app_count";
    private static final String KEY_SECONDARY_SWITCH = "secondary_switch";

    private UserSettings() {
    }

    public static boolean isDarkModeEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isDarkModeSettingVisible() {
        return isDarkModeEnabled();
    }

    public static boolean isAddMemberShareMessage() {
        return PreferenceStore.getInstance().getBoolean(KEY_ADD_MEMBER_SHARE_MESSAGE, false);
    }

    public static void setAddMemberShareMessage(boolean share) {
        PreferenceStore.getInstance().putBoolean(KEY_ADD_MEMBER_SHARE_MESSAGE, share);
    }

    public static int getFavoriteAppCount() {
        return PreferenceStore.getInstance().getInt(KEY_FAVORITE_APP_COUNT, 0);
    }

    public static void setFavoriteAppCount(int count) {
        PreferenceStore.getInstance().putInt(KEY_FAVORITE_APP_COUNT, count);
    }

    /** Opens the store the settings are read from. */
    public static void ensureLoaded() {
        PreferenceStore.getInstance();
    }

    public static boolean isSecondarySwitchOn() {
        return PreferenceStore.getInstance().getBoolean(KEY_SECONDARY_SWITCH, false);
    }

    public static void setSecondarySwitchOn(boolean on) {
        PreferenceStore.getInstance().putBoolean(KEY_SECONDARY_SWITCH, on);
    }
}
