/*
 * Handles the result of fetching the message to forward for a resend. On failure it adds a
 * placeholder local message to the origin conversation and reports code 1 to the native callback.
 * On success it starts MessageConvertUtil.convertForwardMessage, whose result goes to a
 * ForwardConvertCallback built from this object and the fetched message.
 */
package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.Logger2;
import unnamed.MessageConvertUtil;

public class ForwardConvertCallbackImpl implements MessageManager.MessageResultCallback {
    public final SensitiveWordCheckCallback parent;

    public ForwardConvertCallbackImpl(SensitiveWordCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete(boolean success, Message message) {
        if (!success) {
            MessageManager.getConversationService().addLocalMessage(parent.parent.originConversation, MessageManager.createMessage());
            parent.callback.callBack(1, null);
            return;
        }
        try {
            // The null argument is passed as is; a parse failure surfaces as
            // InvalidProtocolBufferNanoException and is handled below.
            MessageConvertUtil.convertForwardMessage(
                    message, parent.parent.originConversation, null, new ForwardConvertCallback(this, message));
        } catch (InvalidProtocolBufferNanoException e) {
            // The native callback is answered before logging, so a throwing logger cannot leave it
            // unanswered.
            parent.callback.callBack(1, null);
            Logger2.error(MessageManager.getTag(), "convertForwardMessage", e);
        }
    }
}
