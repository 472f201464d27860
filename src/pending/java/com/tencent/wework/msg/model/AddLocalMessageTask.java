package com.tencent.wework.msg.model;

/**
 * Adds a local message to the wrapper's conversation. It is posted 500 ms after a denied
 * sensitive-word check.
 */
public class AddLocalMessageTask implements Runnable {
    public final SensitiveWordCheckCallback checkCallback;

    public AddLocalMessageTask(SensitiveWordCheckCallback checkCallback)
    {
        this.checkCallback = checkCallback;
    }

    @Override
    public void run()
    {
        MessageManager.getConversationService().addLocalMessage(this.checkCallback.wrapper.conversation, MessageManager.createMessage());
    }
}
