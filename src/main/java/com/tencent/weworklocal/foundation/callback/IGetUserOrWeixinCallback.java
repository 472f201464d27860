package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.User;

/** The contact a scanned WeChat code names: the user when found, with the raw data of the answer. */
public interface IGetUserOrWeixinCallback {
    void onResult(int errorCode, User user, byte[] data);
}
