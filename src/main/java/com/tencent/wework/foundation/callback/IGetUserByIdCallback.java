package com.tencent.wework.foundation.callback;

import com.tencent.wework.foundation.model.User;

/** Users of the cloud-service (SaaS) directory fetched by id. */
public interface IGetUserByIdCallback {
    void onResult(int errorCode, User[] users);
}
