package com.tencent.wework.foundation.callback;

/** The core's answer with an error code and a list of serialized messages. */
public interface ICommonResultArrayDataCallback {
    void onResult(int errorCode, byte[][] result);
}
