package com.tencent.weworklocal.foundation.callback;

/** Whether urgent notices can be sent (phone or SMS): the result code and the answer. */
public interface IEmergencyGetNotificationAvailableCallBack {
    void onResult(int errorCode, boolean available);
}
