package com.tencent.wework.msg.model;

import com.tencent.weworklocal.foundation.model.Conversation;

/** The group whose settings are open: its conversation, and the checks the setting screens make on it. */
public class GroupSettingEngine {
    private static final GroupSettingEngine sInstance = new GroupSettingEngine();
    private long conversationId;

    public static GroupSettingEngine getInstance() {
        return sInstance;
    }

    public void setConversation(long conversationId) {
        this.conversationId = conversationId;
    }

    public Conversation getCurrentConversation() {
        return ConversationEngine.getInstance().getConversation(conversationId);
    }

    /** The group has members from outside the corp. */
    public boolean isOutContact() {
        Conversation conversation = getCurrentConversation();
        return ConversationEngine.getCustomInfo(conversation) != null
                && ConversationEngine.getCustomInfo(conversation).hasExternalMember;
    }
}
