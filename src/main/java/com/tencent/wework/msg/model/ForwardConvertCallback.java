/*
 * Receives the outcome of converting a message for forwarding. The code -1000 ends the forward
 * with failure code 1. Any other code wraps the converted message and runs the pre-send check on
 * the original conversation, handing both versions to a MessageSaveCallback.
 */
package com.tencent.wework.msg.model;

import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.Logger2;
import unnamed.MessageConvertUtil;
import unnamed.MessageSendManager;

public class ForwardConvertCallback implements MessageConvertUtil.ResultCallback {

    public final ForwardConvertCallbackImpl implCallback;
    public final Message localMessage;

    public ForwardConvertCallback(ForwardConvertCallbackImpl callbackImpl, Message message) {
        this.implCallback = callbackImpl;
        this.localMessage = message;
    }

    @Override
    public void onResult(int result, WwMessage.Message message) {
        Logger2.log(MessageManager.getTag(), "finish convertForwardMessage", result);
        if (result == -1000) {
            this.implCallback.parent.callback.callBack(1, null);
        } else {
            WwMessage.Message localMessage = MessageManager.wrapMessage(message);
            // this.localMessage is the field holding the original Message; the local variable of
            // the same name declared just above is the wrapped conversion.
            WwMessage.Message origMessage = this.localMessage.getInfo();
            MessageSendManager.getInstance().checkBeforeSend(this.implCallback.parent.parent.originConversation, origMessage, true, false, new MessageSaveCallback(this, localMessage, message));
        }
    }
}
