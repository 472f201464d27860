package com.tencent.wework.msg.model;

/**
 * Adds a newly created message locally to the resend callback's conversation.
 */
public class SensitiveWordTipTask implements Runnable {
    public final SensitiveWordCheckCallback checkCallback;

    public SensitiveWordTipTask(SensitiveWordCheckCallback callback) {
        this.checkCallback = callback;
    }

    @Override
    public void run() {
        MessageManager.getConversationService().addLocalMessage(this.checkCallback.parent.originConversation, MessageManager.createMessage());
    }
}
