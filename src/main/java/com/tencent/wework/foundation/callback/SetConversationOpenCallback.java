package com.tencent.wework.foundation.callback;

/** Result of opening or closing a SaaS conversation. */
public interface SetConversationOpenCallback {
    void onResult(int errorCode);
}
