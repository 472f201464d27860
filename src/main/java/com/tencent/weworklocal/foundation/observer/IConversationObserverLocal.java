package com.tencent.weworklocal.foundation.observer;

import com.tencent.weworklocal.foundation.model.Conversation;

/** Hears a conversation's changes (Conversation.RemoveObserver detaches it). */
public interface IConversationObserverLocal {
    void onRemoveAllMessages(Conversation conversation);
}
