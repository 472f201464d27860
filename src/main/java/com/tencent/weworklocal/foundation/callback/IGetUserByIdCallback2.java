package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.User;

/**
 * Users fetched by id, with the server message.
 */
public interface IGetUserByIdCallback2 {
    void onResult(int errorCode, String errorMsg, User[] users);
}
