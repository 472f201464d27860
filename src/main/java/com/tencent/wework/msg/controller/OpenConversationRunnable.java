/*
 * Deferred launch step for ConversationCreateCallback: reads the saved conversation's local id and
 * opens it with the owner's open type, back-to-list, list-click and start-resource options.
 */
package com.tencent.wework.msg.controller;

import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.model.Conversation;

public class OpenConversationRunnable implements Runnable{
    public final Conversation conversation;
    public final ConversationCreateCallback owner;

    public OpenConversationRunnable(ConversationCreateCallback owner, Conversation conversation) {
        this.owner = owner;
        this.conversation = conversation;
    }

    @Override
    public void run() {
        long conversationId = ConversationItem.getConversationLocalId(conversation);
        MessageListActivity.startActivityWithOpenType(conversationId, owner.openType, owner.backConvList, owner.isFromConvListClick, owner.rtxStartResource);
    }
}
