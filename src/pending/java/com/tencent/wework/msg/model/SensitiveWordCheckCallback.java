package com.tencent.wework.msg.model;

import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback;
import com.tencent.weworklocal.foundation.logic.CommonNativeCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.ApplyAndDenyManager;
import unnamed.Logger2;
import unnamed.ThreadUtil;

/**
 * Runs after the sensitive-word check and decides whether the message moves on to forward
 * preparation or is stopped with a local message.
 */
public class SensitiveWordCheckCallback implements ICommonBooleanCallback {
    public final SendMessageCallbackWrapper wrapper;
    public final CommonNativeCallback callback;
    public final Conversation conversation;
    public final Message message;

    @Override
    public void onResult(boolean denied)
    {
        Logger2.log(MessageManager.getTag(), "checkMessageMatchSensitiveWords : ", denied);
        // The native side gets its answer at once, and the local message is added 500 ms later
        // through ThreadUtil.
        if (denied) {
            this.callback.callBack(1, null);
            ThreadUtil.postDelayed(new AddLocalMessageTask(this), 500L);
            return;
        }

        // The rule is checked once per outcome. Results 1 and 2 each add a different local message
        // and stop, and any other value continues. Rules are checked against this.conversation,
        // but messages are added to wrapper.conversation.
        if (ApplyAndDenyManager.getInstance().checkLocalMessageRule(this.conversation, 2) == 1) {
            MessageManager.getConversationService().addLocalMessage(this.wrapper.conversation, MessageManager.createEmptyMessage());
            this.callback.callBack(1, null);
            return;
        }

        if (ApplyAndDenyManager.getInstance().checkLocalMessageRule(this.conversation, 2) == 2) {
            MessageManager.getConversationService().addLocalMessage(this.wrapper.conversation, MessageManager.createBlankMessage());
            this.callback.callBack(1, null);
            return;
        }

        MessageManager.prepareForwardMessage(this.message, this.wrapper.conversation, null, new ConvertForwardResultCallback(this));
    }

    public SensitiveWordCheckCallback(SendMessageCallbackWrapper wrapper, CommonNativeCallback callback, Conversation conversation, Message message)
    {
        this.wrapper = wrapper;
        this.callback = callback;
        this.conversation = conversation;
        this.message = message;
    }
}
