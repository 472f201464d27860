package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback;

/**
 * Stand-in for the native core's meeting service (appointments of voice/video meetings), which asks
 * the meeting server: no meeting server is here, so each request answers an error.
 */
public class PvMergeService {
    /** No meeting server answers here. */
    public static final int ERROR_NO_SERVER = -1;

    private static final PvMergeService sInstance = new PvMergeService();

    public static PvMergeService getInstance() {
        return sInstance;
    }

    /** Fetches a meeting's appointment (a StartMeetingAppointRsp) by its id and provider. */
    public void getMeetingAppointInfo(long meetingId, int providerType, ICommonPbDataCallback callback) {
        if (callback != null) {
            callback.onResult(ERROR_NO_SERVER, "no meeting server", null);
        }
    }
}
