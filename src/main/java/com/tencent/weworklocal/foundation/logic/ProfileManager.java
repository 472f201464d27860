package com.tencent.weworklocal.foundation.logic;

import java.util.List;

/**
 * The native core's profile manager (the logged-in profiles and their corp settings), reached
 * through Application.GetProfileManager().
 */
public class ProfileManager {
    private final long mNativeHandle;
    private GrandProfileService mGrandProfileService;

    public ProfileManager(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public native Profile GetCurrentProfile();

    /** The login and corp service above the profiles, with the cloud core's calls through GrandProfileServiceDispatcher. */
    public synchronized GrandProfileService GetGrandProfileService() {
        if (mGrandProfileService == null) {
            mGrandProfileService = new GrandProfileServiceDispatcher(nativeGetGrandProfileService(mNativeHandle));
        }
        return mGrandProfileService;
    }

    private native long nativeGetGrandProfileService(long nativeHandle);

    /** The profile a login works on until it is done. */
    public native Profile GetTemporaryProfile();

    public native List<Profile> GetLoginProfileList();

    public native List<Long> GetLoginProfileListVidList();

    public native List<Long> GetLoginSaaSVidList();

    public native Profile GetProfileByVidAndCorpId(long vid, long corpId);

    public native boolean checkCurrentProfileExist();

    public native boolean isCurrentProfileLogin();

    public native boolean isInLogining();

    public native void RefreshCurrentProfile();

    public native void clearTemporaryProfile();

    public native boolean getCorpInfoBooleanValueByKeyDefault(String key, boolean defaultValue);

    public native long getCorpInfoLongValueByKeyDefault(String key, long defaultValue);

    public native String getCorpInfoStringValueByKey(String key);

    public native String getCorpInfoStringValueByKeyDefault(String key, String defaultValue);
}
