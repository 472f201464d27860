package com.tencent.wework.foundation.callback;

/** The result of changing the user's chat-app channel (WxFinder) account. */
public interface IModifyUserWxFinderCallback {
    void onResult(int errorCode);
}
