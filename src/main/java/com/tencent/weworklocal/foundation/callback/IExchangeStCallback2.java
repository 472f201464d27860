package com.tencent.weworklocal.foundation.callback;

import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;

/** The login keys requested: the server time, the nonce, the auth error (null when none), the login keys and the user's info. */
public interface IExchangeStCallback2 {
    void onResult(int time, String nonce, LocalJNI.LoginAuthError error, WwLoginKeys.LoginKeys loginKeys, Common.UserInfo userInfo);
}
