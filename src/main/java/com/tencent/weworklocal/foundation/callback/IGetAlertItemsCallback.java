package com.tencent.weworklocal.foundation.callback;

import com.tencent.wework.foundation.model.pb.WwRemind;

/** Hears the alerts of a reminder (RemindService.GetAlertItems): the result code, the alerts and the flag the request gave. */
public interface IGetAlertItemsCallback {
    void onResult(int errorCode, WwRemind.Alert[] alerts, boolean flag);
}
