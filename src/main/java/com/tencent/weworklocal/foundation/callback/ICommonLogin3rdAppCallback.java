package com.tencent.weworklocal.foundation.callback;

import com.tencent.wework.foundation.model.pb.WwLoginKeys;

/** The end of a login with a third-party app's code: three result codes, the message, and the login keys (null when none came). */
public interface ICommonLogin3rdAppCallback {
    void onLogin(int code1, int code2, int code3, String info, WwLoginKeys.LoginKeys loginKeys);
}
