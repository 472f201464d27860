package com.tencent.wework.foundation.callback;

/** Result of dismissing a SaaS group. */
public interface IDismissConversationCallback {
    void onResult(int errorCode);
}
