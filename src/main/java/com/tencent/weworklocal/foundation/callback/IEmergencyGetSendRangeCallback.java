package com.tencent.weworklocal.foundation.callback;

/** Who may be sent urgent messages: the result code and the send range message as bytes. */
public interface IEmergencyGetSendRangeCallback {
    void onResult(int errorCode, byte[] sendRange);
}
