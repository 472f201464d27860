package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Message;

/**
 * A message picked by id.
 */
public interface IPickMessageCallback {
    void onResult(int errorCode, Message message);
}
