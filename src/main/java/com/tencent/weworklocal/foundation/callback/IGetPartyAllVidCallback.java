package com.tencent.weworklocal.foundation.callback;

/** Answers the ids (vids) of all members of a department (party), with the core's error code. */
public interface IGetPartyAllVidCallback {
    void onResult(int errorCode, long[] vids);
}
