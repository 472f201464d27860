package com.tencent.weworklocal.foundation.callback;

/** Progress of a network check (NetworkDetector), in percent. */
public interface INetworkDetectProgressCallback {
    void onResult(int networkDetectProgress);
}
