package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Message;

/**
 * Messages newer than a given one.
 */
public interface IGetNewerMessageCallback {
    void onResult(int errorCode, Message[] messages);
}
