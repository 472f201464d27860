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
}
