package com.tencent.weworklocal.foundation.logic;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.foundation.model.pb.WwAllconfig;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/**
 * A logged-in profile of the native core: its user, corp and system configuration, its settings and
 * its services. Configuration read from the core that is missing comes back empty, never null.
 */
public class Profile extends NativeHandleHolder {

    private ServiceManager mServiceManager = null;
    private ProfileSettings mSettings = null;

    public Profile(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** The current profile, as the profile manager holds it. */
    public static native Profile getInstance();

    public synchronized ServiceManager getServiceManager() {
        if (mServiceManager == null) {
            mServiceManager = new ServiceManager(nativeGetServiceManager(mNativeHandle));
        }
        return mServiceManager;
    }

    public synchronized ProfileSettings getSettings() {
        if (mSettings == null) {
            mSettings = new ProfileSettings(nativeGetSettings(mNativeHandle));
        }
        return mSettings;
    }

    public long vid() {
        return nativeVid(mNativeHandle);
    }

    /** The profile's own data folder, under the app's files, by user id. */
    public String path() {
        return new java.io.File(com.tencent.wework.common.utils.WwUtil.appContext.getFilesDir(), "profile_" + vid()).getPath();
    }

    public Common.UserInfo getUserInfo() {
        return parse(new Common.UserInfo(), nativeGetUserInfo(mNativeHandle));
    }

    public Corpinfo.CorpConfig getCorpInfo() {
        return parse(new Corpinfo.CorpConfig(), nativeGetCorpInfo(mNativeHandle));
    }

    public GrandLogin.CorpBriefInfo GetCorpBriefInfo() {
        return parse(new GrandLogin.CorpBriefInfo(), nativeGetCorpBriefInfo(mNativeHandle));
    }

    public WwAllconfig.systemconfig GetSystemInfo() {
        return parse(new WwAllconfig.systemconfig(), nativeGetSystemInfo(mNativeHandle));
    }

    public WwLoginKeys.DomainsInfo getDomainsInfo() {
        return parse(new WwLoginKeys.DomainsInfo(), nativeGetDomainsInfo(mNativeHandle));
    }

    public int GetCorpInfoIntValueByKey(String key) {
        return nativeGetCorpInfoIntValueByKey(mNativeHandle, key);
    }

    public boolean nativeGetCorpInfoBoolValueByKey(String key) {
        return nativeGetCorpInfoBoolValue(mNativeHandle, key);
    }

    public int GetSystemInfoIntValueByKey(String key) {
        return nativeGetSystemInfoIntValueByKey(mNativeHandle, key);
    }

    public String GetSystemInfoStringValueByKey(String key) {
        return nativeGetSystemInfoStringValueByKey(mNativeHandle, key);
    }

    /** Reads the corp configuration from the server again and answers it. */
    public Corpinfo.CorpConfig refreshCorpInfo() {
        nativeRefreshCorpInfo(mNativeHandle);
        return getCorpInfo();
    }

    /** Loads the profile's caches ahead of the first screen. */
    public void preLoad() {
        nativePreLoad(mNativeHandle);
    }

    private static <T extends MessageNano> T parse(T message, byte[] data) {
        if (data == null || data.length == 0) {
            return message;
        }
        try {
            return MessageNano.mergeFrom(message, data);
        } catch (Exception e) {
            return message;
        }
    }

    private native long nativeGetServiceManager(long handle);

    private native long nativeGetSettings(long handle);

    private native long nativeVid(long handle);

    private native byte[] nativeGetUserInfo(long handle);

    private native byte[] nativeGetCorpInfo(long handle);

    private native byte[] nativeGetCorpBriefInfo(long handle);

    private native byte[] nativeGetSystemInfo(long handle);

    private native byte[] nativeGetDomainsInfo(long handle);

    private native int nativeGetCorpInfoIntValueByKey(long handle, String key);

    private native boolean nativeGetCorpInfoBoolValue(long handle, String key);

    private native int nativeGetSystemInfoIntValueByKey(long handle, String key);

    private native String nativeGetSystemInfoStringValueByKey(long handle, String key);

    private native void nativeRefreshCorpInfo(long handle);

    private native void nativePreLoad(long handle);
}
