package com.tencent.wework.foundation.callback;

/** Result of removing members from a SaaS conversation, with the server's control info. */
public interface IRemoveMembersCallback {
    void onResult(int errorCode, com.tencent.wework.foundation.model.Conversation conversation, String serverControlInfo);
}
