package com.tencent.weworklocal.foundation.callback;

import com.tencent.wework.foundation.model.pb.Common;

/** The end of a login step that hands the user over: the error code, its sub code and report key, the message, the user's info (null when none came) and the session key. */
public interface ICommonLoginWithUserInfoCallback {
    void onLogin(int errCode, int retrySubErrCode, int reportKey, String errorMsg, Common.UserInfo userInfo, String sessionKey);
}
