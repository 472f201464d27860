package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Message;

/**
 * Result of revoking a message.
 */
public interface IRevokeMessageCallback {
    void onResult(int errorCode, Message message);
}
