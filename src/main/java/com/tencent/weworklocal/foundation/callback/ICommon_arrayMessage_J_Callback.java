package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.Message;

/** The core's answer with a list of messages: the error code, the messages and a long (the next seq). */
public interface ICommon_arrayMessage_J_Callback {
    void onResult(int errorCode, Message[] messages, long next);
}
