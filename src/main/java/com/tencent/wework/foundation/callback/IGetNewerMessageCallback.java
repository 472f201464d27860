package com.tencent.wework.foundation.callback;

/** The SaaS messages newer than the one given. */
public interface IGetNewerMessageCallback {
    void onResult(int errorCode, com.tencent.wework.foundation.model.Message[] messages);
}
