package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Conversation;

/**
 * Result of an operation on a conversation that the data-leak check looked at: its result comes along as JSON bytes.
 */
public interface ICommonConversationOperateWithDlpResultCallback {
    void onResult(int errorCode, Conversation conversation, String errorMsg, byte[] dlpResultJson);
}
