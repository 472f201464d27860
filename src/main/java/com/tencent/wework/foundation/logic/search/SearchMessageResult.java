package com.tencent.wework.foundation.logic.search;

/** The messages a search of the SaaS core found, best match first. */
public class SearchMessageResult {
    private final com.tencent.wework.foundation.model.Message[] messages;

    public SearchMessageResult(com.tencent.wework.foundation.model.Message[] messages) {
        this.messages = messages == null ? new com.tencent.wework.foundation.model.Message[0] : messages;
    }

    public com.tencent.wework.foundation.model.Message[] getMessages() {
        return messages;
    }
}
