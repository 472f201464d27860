package com.tencent.weworklocal.foundation.callback;

/** The end of a login or binding step: its result code (0 succeeded) and two further codes. */
public interface ILoginCallback {
    void onLogin(int result, int arg1, int arg2);
}
