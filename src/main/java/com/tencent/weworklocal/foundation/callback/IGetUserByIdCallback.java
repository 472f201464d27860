package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.User;

/**
 * Users fetched by id; users keeps the order of the ids asked for.
 */
public interface IGetUserByIdCallback {
    void onResult(int errorCode, User[] users);
}
