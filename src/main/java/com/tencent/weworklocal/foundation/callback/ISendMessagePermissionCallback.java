package com.tencent.weworklocal.foundation.callback;

/** Whether the signed-in member may send (0), else the error code and the text to show. */
public interface ISendMessagePermissionCallback {
    void onResult(int errorCode, String errorText);
}
