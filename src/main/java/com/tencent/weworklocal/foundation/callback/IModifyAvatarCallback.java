package com.tencent.weworklocal.foundation.callback;

/** The result of changing the user's avatar, with its new address. */
public interface IModifyAvatarCallback {
    void onResult(int errorCode, String avatarUrl);
}
