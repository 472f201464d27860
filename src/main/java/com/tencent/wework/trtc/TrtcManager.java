package com.tencent.wework.trtc;

/** The live room's real-time video session: the live that the room has entered. */
public class TrtcManager {
    private static final TrtcManager INSTANCE = new TrtcManager();

    private long livingId;

    public static TrtcManager getInstance() {
        return INSTANCE;
    }

    public long getLivingId() {
        return livingId;
    }

    public void setLivingId(long livingId) {
        this.livingId = livingId;
    }
}
