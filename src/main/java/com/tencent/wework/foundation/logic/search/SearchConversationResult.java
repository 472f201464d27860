package com.tencent.wework.foundation.logic.search;

/** The conversations a search of the SaaS core found, best match first. */
public class SearchConversationResult {
    private final com.tencent.wework.foundation.model.Conversation[] conversations;

    public SearchConversationResult(com.tencent.wework.foundation.model.Conversation[] conversations) {
        this.conversations = conversations == null ? new com.tencent.wework.foundation.model.Conversation[0] : conversations;
    }

    public com.tencent.wework.foundation.model.Conversation[] getConversations() {
        return conversations;
    }
}
