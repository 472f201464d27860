package unnamed;

import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.Profile;
import com.tencent.weworklocal.foundation.logic.ProfileManager;

/** The login user's rest (relax) time, as the core's profile settings keep it. */
public final class RestModeManager {
    private static final RestModeManager INSTANCE = new RestModeManager();

    private RestModeManager() {
    }

    public static RestModeManager getInstance() {
        return INSTANCE;
    }

    public boolean isInRest() {
        ProfileManager manager = Application.getInstance().GetProfileManager();
        Profile profile = manager == null ? null : manager.GetCurrentProfile();
        return profile != null && profile.getSettings() != null && profile.getSettings().isRelaxTime();
    }
}
