package com.tencent.weworklocal.foundation.callback;

/** Hears that a conversation's read-and-burn messages were burnt. */
public interface IBurnMessagesCallback {
    void onResult(int errorCode);
}
