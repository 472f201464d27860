package com.tencent.weworklocal.foundation.logic;

import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.User;

/** Result of adding members to a conversation: the members' vids as the server listed them and the users merged in. */
public interface IConversationAddMemberOperateCallback {
    void onResult(int errorCode, Conversation conversation, String errorMsg, long[] memberVids, User[] users);
}
