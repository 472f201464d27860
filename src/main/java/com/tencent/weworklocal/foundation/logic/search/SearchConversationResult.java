package com.tencent.weworklocal.foundation.logic.search;

import com.tencent.weworklocal.foundation.model.Conversation;

/** The conversations a search of the native core found, best match first. */
public class SearchConversationResult {
    private final Conversation[] conversations;

    public SearchConversationResult(Conversation[] conversations) {
        this.conversations = conversations == null ? new Conversation[0] : conversations;
    }

    public Conversation[] getConversations() {
        return conversations;
    }
}
