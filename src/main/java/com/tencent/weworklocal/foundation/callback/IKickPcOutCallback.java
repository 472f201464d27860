package com.tencent.weworklocal.foundation.callback;

/** The result of logging the PC out. */
public interface IKickPcOutCallback {
    void onResult(int errorCode);
}
