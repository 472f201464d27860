package com.tencent.wework.msg.model;

import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.Logger2;
import unnamed.MessageSendManager;
import unnamed.MessageConvertUtil;

/**
 * Result of the forward conversion. -1000 answers the native callback with code 1. Any other
 * result runs the pre-send check on the original info, passing both the wrapped and the raw
 * converted message along.
 */
public class ForwardConvertCallback implements MessageConvertUtil.ResultCallback {
    public final ForwardPrepareCallback outer;
    public final Message message;
    public ForwardConvertCallback(ForwardPrepareCallback outer, Message message) {
        this.outer = outer;
        this.message = message;
    }

    @Override
    public void onConverted(int errorCode, WwMessage.Message converted) {
        Logger2.log(MessageManager.getTag(), "finish convertForwardMessage", errorCode);
        if (errorCode == -1000) {
            outer.outer.callback.callBack(1, null);
        } else {
            WwMessage.Message wrapped = MessageManager.wrapMessage(converted);
            WwMessage.Message original = message.getInfo();
            // The fourth argument is always false on this path.
            MessageSendManager.getInstance().checkBeforeSend(outer.outer.outer.conversation,
                original, true, false,
                new com.tencent.wework.msg.model.ForwardSendCallback(
                    this, wrapped, converted));
        }
    }
}
