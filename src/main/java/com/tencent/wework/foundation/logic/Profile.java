package com.tencent.wework.foundation.logic;

/**
 * The SaaS side's profile under the name part of the app imports: the one core's current profile
 * ({@link com.tencent.weworklocal.foundation.logic.Profile}), whose getInstance() this name reaches too.
 */
public class Profile extends com.tencent.weworklocal.foundation.logic.Profile {
    private Profile(long nativeHandle) {
        super(nativeHandle);
    }
}
