/*
 * Stand-in for the app's native core (its JNI library): the profile manager's current profile is the one profile
 * that ShadowProfile hands out, so the services reached through GetCurrentProfile() are the same ones; a login's
 * temporary profile is that profile too, and the current profile exists. Its user is signed in once it has a vid
 * (ShadowProfile.vid). The corp's switches are the keys in corpFlags (none unless set).
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.weworklocal.foundation.logic.Profile;
import com.tencent.weworklocal.foundation.logic.ProfileManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashSet;
import java.util.Set;

@Implements(ProfileManager.class)
public class ShadowProfileManager {
    /** The corp info switches that are on. */
    public static final Set<String> corpFlags = new HashSet<>();

    @Implementation
    protected boolean getCorpInfoBooleanValueByKeyDefault(String key, boolean defaultValue) {
        return corpFlags.contains(key) || defaultValue;
    }

    @Implementation
    protected Profile GetCurrentProfile() {
        return Profile.getInstance();
    }

    @Implementation
    protected Profile GetTemporaryProfile() {
        return Profile.getInstance();
    }

    @Implementation
    protected boolean isCurrentProfileLogin() {
        return ShadowProfile.vid != 0;
    }

    @Implementation
    protected boolean checkCurrentProfileExist() {
        return Profile.getInstance() != null;
    }
}
