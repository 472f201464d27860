package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.User;

/**
 * One user fetched, or null with an error code.
 */
public interface IGetUserCallback {
    void onResult(int errorCode, User user);
}
