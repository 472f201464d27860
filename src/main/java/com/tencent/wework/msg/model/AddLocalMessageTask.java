/*
 * Runnable that appends a message built by MessageManager.createMessage to the conversation
 * reached through the parent callback's outer object, using the conversation service.
 */
package com.tencent.wework.msg.model;

public class AddLocalMessageTask implements Runnable {
    public final SensitiveCheckCallback parent;

    public AddLocalMessageTask(SensitiveCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        MessageManager.getConversationService().addLocalMessage(parent.outer.conversation, MessageManager.createMessage());
    }
}
