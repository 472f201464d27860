package com.tencent.wework.foundation.logic;

/**
 * The SaaS side's settings of a profile under the name part of the app imports: the SaaS core isn't
 * here, so its profiles are the one core's and their settings are the one core's
 * ({@link com.tencent.weworklocal.foundation.logic.ProfileSettings}, which is this type).
 */
public interface ProfileSettings {
}
