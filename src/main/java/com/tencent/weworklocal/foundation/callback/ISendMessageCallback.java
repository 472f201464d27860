package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

/**
 * Progress and end of sending a message.
 */
public interface ISendMessageCallback {
    void onProgress(Message message, long progress, long total);
    void onResult(int errorCode, Conversation conversation, Message message);
}
