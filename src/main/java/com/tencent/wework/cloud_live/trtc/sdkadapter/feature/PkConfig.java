package com.tencent.wework.cloud_live.trtc.sdkadapter.feature;

/** The host's link to another live room (a PK): whether it stands, and with whom. */
public class PkConfig {
    private boolean connected;
    private String connectRoomId = "";
    private String connectUserName = "";

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void reset() {
        connected = false;
        connectRoomId = "";
        connectUserName = "";
    }
}
