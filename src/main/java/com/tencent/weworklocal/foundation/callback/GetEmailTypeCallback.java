package com.tencent.weworklocal.foundation.callback;

/** Answers which kind of mailbox an address is: two codes (error and type) and a message. */
public interface GetEmailTypeCallback {
    void onResult(int errorCode, int emailType, String message);
}
