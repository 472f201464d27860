package com.tencent.weworklocal.foundation.callback;

/** How binding the user's own mail address to the corp's business mail went; errorCode 0 is success. */
public interface SetSelfBindDirectEmailCallback {
    void onResult(int errorCode);
}
