package com.tencent.weworklocal.foundation.observer;

import com.tencent.weworklocal.foundation.model.Conversation;

/** A conversation observer that does nothing; a subclass overrides what it hears. */
public class SimpleConversationObserver implements IConversationObserverLocal {
    @Override
    public void onRemoveAllMessages(Conversation conversation) {
    }
}
