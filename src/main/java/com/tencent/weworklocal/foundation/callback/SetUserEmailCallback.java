package com.tencent.weworklocal.foundation.callback;

/** The result of setting the user's mail address: what to do next and what to show. */
public interface SetUserEmailCallback {
    void onResult(int errorCode, int action, String errorMessage, String toastMessage);
}
