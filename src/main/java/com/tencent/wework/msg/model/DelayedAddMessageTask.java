/*
 * Runnable that passes a newly created message to addLocalMessage for the wrapper conversation of
 * the given ForwardSensitiveCheckCallback, and does nothing else.
 */
package com.tencent.wework.msg.model;

public class DelayedAddMessageTask implements Runnable {
    public final ForwardSensitiveCheckCallback outer;
    public DelayedAddMessageTask(ForwardSensitiveCheckCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        MessageManager.getConversationService().addLocalMessage(
            outer.wrapper.conversation, MessageManager.createMessage());
    }
}
