package unnamed;

import com.tencent.weworklocal.foundation.logic.Profile;

/** The login user's rest (relax) time, as the core's profile settings keep it. */
public final class RestModeManager {
    private static final RestModeManager INSTANCE = new RestModeManager();

    private RestModeManager() {
    }

    public static RestModeManager getInstance() {
        return INSTANCE;
    }

    public boolean isInRest() {
        Profile profile = CurrentUserHelper.profile();
        return profile != null && profile.getSettings() != null && profile.getSettings().isRelaxTime();
    }

    /**
     * The kind of rest a user in rest time takes (1 to 3, each shown as its own state); 0 for none
     * of them. The core hands no rest kind to the app's user objects, so every user is 0 and the
     * caller shows the plain online state.
     */
    public int getRelaxModeType(com.tencent.weworklocal.foundation.model.User user) {
        return 0;
    }
}
