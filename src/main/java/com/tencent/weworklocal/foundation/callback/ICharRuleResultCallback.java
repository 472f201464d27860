package com.tencent.weworklocal.foundation.callback;

/** The chat rule of users the core checked: those who must apply before chatting, and those blocked. */
public interface ICharRuleResultCallback {
    void onResult(int errorCode, long[] userIds, long[] blockUserIds);
}
