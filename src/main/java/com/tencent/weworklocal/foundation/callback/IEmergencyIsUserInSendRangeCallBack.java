package com.tencent.weworklocal.foundation.callback;

/** Whether a user is in the urgent messages' send range: the result code and the answer. */
public interface IEmergencyIsUserInSendRangeCallBack {
    void onResult(int errorCode, boolean isInSendRange);
}
