package com.tencent.weworklocal.foundation.logic.search;

import com.tencent.wework.foundation.api.logic.search.HighlightInfo;
import com.tencent.weworklocal.foundation.model.Message;

/** One message a search found, with the ranges of its text that matched the keyword. */
public class SearchedMessage {
    private final Message message;
    private final HighlightInfo[] highlights;

    public SearchedMessage(Message message, HighlightInfo[] highlights) {
        this.message = message;
        this.highlights = highlights;
    }

    public Message getMessage() {
        return message;
    }

    public HighlightInfo[] getHighlights() {
        return highlights;
    }
}
