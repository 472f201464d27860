package com.tencent.wework.foundation.callback;

/**
 * The answer to marking a contact as a client: 0 when the mark is set, else an error code.
 */
public interface IMarkClientCallback {
    void onResult(int errorCode);
}
