package com.tencent.wework.foundation.observer;

import com.tencent.wework.foundation.model.Message;

/**
 * Told by a message of the SaaS deployment when its state, content or send progress changes.
 */
public interface IMessageObserver {
    void onMessageStateChange(Message message, int statusCode);

    void onMsgUpdate(Message message);

    void onSendProgress(Message message, long progress, long total);
}
