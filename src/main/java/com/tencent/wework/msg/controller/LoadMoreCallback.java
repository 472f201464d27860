package com.tencent.wework.msg.controller;

/** The end of a list's load of more items (the mail conversation's older messages). */
public interface LoadMoreCallback {
    void onFinished();
}
