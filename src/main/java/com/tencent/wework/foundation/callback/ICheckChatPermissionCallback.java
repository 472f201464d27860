package com.tencent.wework.foundation.callback;

/** Whether the SaaS users may be chatted with, and the message to show if not. */
public interface ICheckChatPermissionCallback {
    void onResult(int errorCode, String dialogMsg, com.tencent.wework.foundation.model.User[] users);
}
