/*
 * Receives the result of converting a message for forwarding and continues the send chain. Result
 * code -1000 ends the chain by reporting code 1 with no data to the native callback held by the
 * sensitive-word check. Any other code wraps the converted message and runs checkBeforeSend on the
 * wrapper's conversation, with ForwardMessageSendCallback as the next stage.
 */
package com.tencent.wework.msg.model;

import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.Logger2;
import unnamed.MessageConvertUtil;
import unnamed.MessageSendManager;

public class ConvertForwardCallback implements MessageConvertUtil.ResultCallback {
    public final ConvertForwardResultCallback resultCallback;
    public final Message message;

    @Override
    public void onResult(int i, WwMessage.Message msg)
    {
        Logger2.log(MessageManager.getTag(), "finish convertForwardMessage", i);
        if (i == -1000)
        {
            this.resultCallback.checkCallback.callback.callBack(1, null);
            return;
        }
        WwMessage.Message wrappedMessage = MessageManager.wrapMessage(msg);
        WwMessage.Message rawMessage = this.message.getInfo();
        // checkBeforeSend gets the original message's info, but the next callback receives the
        // converted msg as its rawMessage field, not this local variable.
        MessageSendManager.getInstance().checkBeforeSend(this.resultCallback.checkCallback.wrapper.conversation, rawMessage, true, false, new ForwardMessageSendCallback(this, wrappedMessage, msg));
    }

    public ConvertForwardCallback(ConvertForwardResultCallback resultCallback, Message message)
    {
        this.resultCallback = resultCallback;
        this.message = message;
    }
}
