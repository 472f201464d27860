package com.tencent.weworklocal.foundation.logic;

/** The native core's device settings (docker, proxy SDK, notices), reached through Application. */
public class SettingManager {
    private final long mNativeHandle;

    public SettingManager(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public native int getLocalProxySdkType();

    public native String getCurrentDockerId();

    public native void setDockerId(String dockerId);

    public native void getDockerList(com.tencent.wework.foundation.callback.IGetDockerListCallback callback);

    /** The bar the servers ask to show over the conversation list about a client upgrade (a serialized Upgrade.GetCliTipsBarRsp). */
    public native void getCliUpgradeTipsBar(com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback callback);

    public native boolean getIsAddAccount();

    public native boolean OtherCorpUnreadHasNew();

    public native void readSystemInfo();

    /** Answers the system configuration the core holds (the chat wallpapers it offers, ...); refresh asks the server again. */
    public native void getSystemInfo(com.tencent.weworklocal.foundation.callback.IGetSystemInfoCallback callback, boolean refresh);

    public native void CloseDisasterNotice();

    public native void ClearDisasterNoticeShowData();

    /** The disaster-recovery notice the servers last sent (an empty one when none). */
    public com.tencent.wework.foundation.model.pb.WwAllconfig.DisasterNoticeInfo GetDisasterNotice() {
        com.tencent.wework.foundation.model.pb.WwAllconfig.DisasterNoticeInfo info = new com.tencent.wework.foundation.model.pb.WwAllconfig.DisasterNoticeInfo();
        byte[] data = nativeGetDisasterNotice();
        if (data != null) {
            try {
                com.google.protobuf.nano.MessageNano.mergeFrom(info, data);
            } catch (com.google.protobuf.nano.InvalidProtocolBufferNanoException e) {
                info.clear();
            }
        }
        return info;
    }

    private native byte[] nativeGetDisasterNotice();
}
