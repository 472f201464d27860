/*
 * Completion callback for ensureFilesValid in the serial send path. It either answers the native
 * callback held by its SensitiveCheckCallback with a failure, or hands the checked message on to
 * convertForwardMessage, together with the conversation and send options of the
 * SerialSendCallback.
 */
package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.Logger2;
import unnamed.MessageConvertUtil;

public class ConvertCallback implements MessageManager.MessageResultCallback {
    public final SensitiveCheckCallback outer;
    public ConvertCallback(SensitiveCheckCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onComplete(boolean success, Message message) {
        // On failure a local message is added to the conversation, and the native callback gets
        // code 1 with no data.
        if (!success) {
            MessageManager.getConversationService().addLocalMessage(
                outer.outer.conversation, MessageManager.createMessage());
            outer.callback.callBack(1, null);
            return;
        }

        try {
            MessageConvertUtil.convertForwardMessage(
                message, outer.outer.conversation, outer.outer.sendOptions,
                new com.tencent.wework.msg.model.ForwardConvertResultCallback(
                    this, message));
        } catch (InvalidProtocolBufferNanoException e) {
            // A parse error while converting also answers code 1, so the native side still gets a
            // reply when conversion throws.
            outer.callback.callBack(1, null);
            Logger2.logError(MessageManager.getTag(), "convertForwardMessage",
                e);
        }
    }
}
