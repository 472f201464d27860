package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.logic.CommonNativeCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

/**
 * Progress and end of sending a message, with the hook the native core calls before the message
 * goes to the network (answered through the given CommonNativeCallback).
 */
public interface ILocalSendMessageCallback extends ISendMessageCallback {
    void onProgress(Message message, long progress, long total);
    void onResult(int errorCode, Conversation conversation, Message message);
    void onBeforeNet(int errorCode, Conversation conversation, Message message, CommonNativeCallback callback);
}
