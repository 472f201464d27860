package com.tencent.weworklocal.foundation.callback;

import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;

/** The session ticket exchanged: the result code, the login keys and the user's info (each null when it didn't parse). */
public interface IExchangeStCallback {
    void onResult(int retCode, WwLoginKeys.LoginKeys loginKeys, Common.UserInfo userInfo);
}
