package com.tencent.weworklocal.foundation.callback;

/** The staff account found by name, mobile or email: the result code and the account. */
public interface IFindUserAccountCallBack {
    void onResult(int errorCode, String account);
}
