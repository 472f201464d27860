package com.tencent.weworklocal.foundation.callback;

/** The result of a mailbox sign-in: 0 for success, 2 when the mail protocol refused the login. */
public interface MailAuthCallback {
    void onResult(int result);
}
