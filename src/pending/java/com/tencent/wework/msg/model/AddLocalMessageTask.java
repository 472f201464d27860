package com.tencent.wework.msg.model;

/**
 * Adds a newly created message locally to the resend callback's conversation.
 */
public class AddLocalMessageTask implements Runnable {
    public final SensitiveWordCheckCallback checkCallback;

    public AddLocalMessageTask(SensitiveWordCheckCallback callback) {
        this.checkCallback = callback;
    }

    @Override
    public void run() {
        MessageManager.getConversationService().addLocalMessage(this.checkCallback.resendCallback.conversation, MessageManager.createMessage());
    }
}
