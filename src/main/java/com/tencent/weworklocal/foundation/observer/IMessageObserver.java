package com.tencent.weworklocal.foundation.observer;

import com.tencent.weworklocal.foundation.model.Message;

/**
 * Told by a message when its state, content or send progress changes.
 */
public interface IMessageObserver {
    void onMessageStateChange(Message message, int statusCode);

    void onMsgUpdate(Message message);

    void onSendProgress(Message message, long progress, long total);
}
