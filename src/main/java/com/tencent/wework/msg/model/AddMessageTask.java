/*
 * Runnable that passes a newly created message to addLocalMessage for the conversation of the
 * ProgressSendCallback behind the given SensitiveWordCheck.
 */
package com.tencent.wework.msg.model;

public class AddMessageTask implements Runnable {
    public final SensitiveWordCheck outer;
    public AddMessageTask(SensitiveWordCheck outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        MessageManager.getConversationService().addLocalMessage(
            outer.outer.conversation, MessageManager.createMessage());
    }
}
