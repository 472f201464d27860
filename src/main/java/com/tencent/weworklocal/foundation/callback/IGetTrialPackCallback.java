/*
 * Callback that reports a result code together with the trial-pack response message.
 */
package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.pb.WwWeapp;

public interface IGetTrialPackCallback {
    void onResult(int ret, WwWeapp.XCXGetTrialPackResp resp);
}
