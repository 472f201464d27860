package com.tencent.wework.foundation.callback;

/** The SaaS message asked for. */
public interface IPickMessageCallback {
    void onResult(int errorCode, com.tencent.wework.foundation.model.Message message);
}
