package com.tencent.weworklocal.foundation.callback;

/** Result code and message of a call, with the two protobuf messages (their bytes) it gives. */
public interface ICommonTwoPbDataCallback {
    void onResult(int errorCode, String message, byte[] firstData, byte[] secondData);
}
