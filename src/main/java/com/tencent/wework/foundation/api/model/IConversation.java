package com.tencent.wework.foundation.api.model;

/** The conversation model as the exported (mail and local) APIs hand it out. */
public interface IConversation {
    /** The conversation's info: its local id, server id, type, name. */
    com.tencent.wework.foundation.model.pb.WwConversation.Conversation getInfo();

    /** Whether the conversation is muted. */
    boolean getIsShield();

    int GetUnreadCount();
}
