package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Message;

/** Answer of re-encrypting messages for another session: the re-encrypted messages. */
public interface CryptMessageVctListCallback {
    void onResult(int errorCode, Message[] msgList);
}
