/*
 * Handles completion of a preparation step on the forward path. On failure it appends a locally
 * created message to the wrapper's conversation and reports code 1 with no data to the native
 * callback. On success it starts convertForwardMessage with a ConvertForwardCallback that holds
 * this object and the message.
 */
package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.Logger2;
import unnamed.MessageConvertUtil;

public class ConvertForwardResultCallback implements MessageManager.MessageResultCallback {
    public final ForwardSensitiveCheckCallback checkCallback;

    public ConvertForwardResultCallback(ForwardSensitiveCheckCallback checkCallback)
    {
        this.checkCallback = checkCallback;
    }

    @Override
    public void onComplete(boolean success, Message msg)
    {
        if (!success)
        {
            MessageManager.getConversationService().addLocalMessage(this.checkCallback.wrapper.conversation, MessageManager.createMessage());
            this.checkCallback.callback.callBack(1, null);
            return;
        }

        try {
            MessageConvertUtil.convertForwardMessage(msg, this.checkCallback.wrapper.conversation, null, new ConvertForwardCallback(this, msg));
        } catch (InvalidProtocolBufferNanoException e) {
            // A parse failure during conversion still answers the native callback with code 1
            // before logging, so this path always produces a reply.
            this.checkCallback.callback.callBack(1, null);
            Logger2.logError(MessageManager.getTag(), "convertForwardMessage", e);
        }
    }
}
