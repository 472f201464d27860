package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Message;

/**
 * Messages read from the history.
 */
public interface IGetHistoryMessageCallback {
    void onResult(int errorCode, Message[] messages);
}
