package com.tencent.wework.foundation.callback;

/** The SaaS messages a request answered. */
public interface IGetHistoryMessageCallback {
    void onResult(int errorCode, com.tencent.wework.foundation.model.Message[] messages);
}
