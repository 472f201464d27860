/*
 * Stand-in for the app's native core (its JNI library), which this build can't have. Under Robolectric, the host
 * here, the core's Java classes (com.tencent.weworklocal.foundation.logic and .model) are instrumented, so their
 * native methods answer 0, false or null; this shadow gives the one static entry that must hand out an object:
 * the current profile, from which the services come, and its user's vid: nobody is signed in (0) unless a test signs a
 * user in through {@link #vid}.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.weworklocal.foundation.logic.Profile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Profile.class)
public class ShadowProfile {
    private static Profile sCurrent;
    /** The signed-in user's vid; a test that signs a user in signs it out again (sets 0) when it ends. */
    public static long vid;

    @Implementation
    protected long nativeVid(long handle) {
        return vid;
    }

    @Implementation
    protected static synchronized Profile getInstance() {
        if (sCurrent == null) {
            sCurrent = new Profile(1L);
        }
        return sCurrent;
    }
}
