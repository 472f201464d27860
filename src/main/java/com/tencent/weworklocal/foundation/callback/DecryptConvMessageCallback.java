package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

/**
 * A message of a conversation after decryption.
 */
public interface DecryptConvMessageCallback {
    void onResult(int errorCode, Conversation conversation, Message message);
}
