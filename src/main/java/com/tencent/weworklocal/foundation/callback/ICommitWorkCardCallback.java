package com.tencent.weworklocal.foundation.callback;

/** The work card committed: the result code and the card's message as bytes. */
public interface ICommitWorkCardCallback {
    void onResult(int errorCode, byte[] data);
}
