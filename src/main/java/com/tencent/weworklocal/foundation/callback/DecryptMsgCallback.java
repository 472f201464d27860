package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Message;

/** The answer to decrypting a message: 0 or an error code, and the message. */
public interface DecryptMsgCallback {
    void onResult(int errCode, Message msg);
}
