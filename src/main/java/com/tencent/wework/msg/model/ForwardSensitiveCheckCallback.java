package com.tencent.wework.msg.model;

import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback;
import com.tencent.weworklocal.foundation.logic.CommonNativeCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.ApplyAndDenyManager;
import unnamed.Logger2;
import unnamed.ThreadUtil;

/**
 * Answers the native callback of a wrapped send (SendMessageCallbackWrapper) after the
 * sensitive-word check: code 1 with no data refuses the send; a clean message goes on to have its
 * files checked and to be converted for the conversation.
 */
public class ForwardSensitiveCheckCallback implements ICommonBooleanCallback {
    public final SendMessageCallbackWrapper wrapper;
    public final CommonNativeCallback callback;
    public final Conversation conversation;
    public final Message message;

    public ForwardSensitiveCheckCallback(SendMessageCallbackWrapper wrapper, CommonNativeCallback callback, Conversation conversation, Message message) {
        this.wrapper = wrapper;
        this.callback = callback;
        this.conversation = conversation;
        this.message = message;
    }

    @Override
    public void onResult(boolean sensitive) {
        Logger2.debug(MessageManager.getTag(), "checkMessageMatchSensitiveWords : ", sensitive);
        if (sensitive) {
            callback.callBack(1, null);
            // The tip message is added after the native callback has been answered.
            ThreadUtil.postDelayed(new DelayedAddMessageTask(this), 500L);
        } else if (ApplyAndDenyManager.getInstance().checkLocalMessageRule(conversation, 2) != ApplyAndDenyManager.RULE_NONE) {
            MessageManager.getConversationService().addLocalMessage(wrapper.conversation, MessageManager.createMessage());
            callback.callBack(1, null);
        } else {
            MessageManager.ensureFilesValid(message, wrapper.conversation, null, new ConvertForwardResultCallback(this));
        }
    }
}
