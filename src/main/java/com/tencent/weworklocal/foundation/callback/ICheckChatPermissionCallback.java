package com.tencent.weworklocal.foundation.callback;

import com.tencent.weworklocal.foundation.model.User;

/**
 * Whether the users may be chatted with, and the message to show if not.
 */
public interface ICheckChatPermissionCallback {
    void onResult(int errorCode, String dialogMsg, User[] users);
}
