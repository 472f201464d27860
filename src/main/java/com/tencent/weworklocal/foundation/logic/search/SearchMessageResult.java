package com.tencent.weworklocal.foundation.logic.search;

import com.tencent.weworklocal.foundation.model.Message;

/** The messages a search of the native core found, best match first. */
public class SearchMessageResult {
    private final Message[] messages;
    private com.tencent.wework.foundation.logic.search.SearchMessageResult saasResult;

    public SearchMessageResult(Message[] messages) {
        this.messages = messages == null ? new Message[0] : messages;
    }

    public Message[] getMessages() {
        return messages;
    }

    /** Keeps the SaaS core's result this one was converted from. */
    public void setSaasSearchMessageResult(com.tencent.wework.foundation.logic.search.SearchMessageResult result) {
        saasResult = result;
    }
}
