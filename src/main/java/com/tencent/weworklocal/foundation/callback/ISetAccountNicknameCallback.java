package com.tencent.weworklocal.foundation.callback;

/** The core's answer to setting the sender name of a mail address: 0 when it is set. */
public interface ISetAccountNicknameCallback {
    void onResult(int errorCode);
}
