package com.tencent.wework.foundation.callback;

import com.tencent.wework.foundation.model.pb.LocalJNI;

/** The end of a cloud core login with an auth step: the result code, the tips message and the auth error (null when none). */
public interface ILoginAuthErrorCallback {
    void onResult(int code, String errMsg, LocalJNI.LoginAuthError loginAuthError);
}
