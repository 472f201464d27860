package com.tencent.wework.foundation.callback;

/** Result of adding members to a SaaS conversation: the members' vids as the server listed them and the users merged in. */
public interface IConversationAddMemberOperateCallback {
    void onResult(int errorCode, com.tencent.wework.foundation.model.Conversation conversation, String errorMsg, long[] memberVids, com.tencent.wework.foundation.model.User[] users);
}
