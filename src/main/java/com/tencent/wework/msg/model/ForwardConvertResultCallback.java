/*
 * Takes the output of convertForwardMessage and runs the pre-send check on it. Error code -1000
 * ends the chain with code 1. Otherwise it picks which message to check, decides the fourth
 * checkBeforeSend flag from the deploy type in sendOptions, and hands both the wrapped and raw
 * conversion results to a ConvertedMessageSaveCallback.
 */
package com.tencent.wework.msg.model;

import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.Logger2;
import unnamed.MessageConvertUtil;
import unnamed.MessageSendManager;

public class ForwardConvertResultCallback implements MessageConvertUtil.ResultCallback {
    public final ConvertCallback parent;
    public final Message localMessage;

    public ForwardConvertResultCallback(ConvertCallback parent, Message localMessage) {
        this.parent = parent;
        this.localMessage = localMessage;
    }

    @Override
    public void onResult(int errorCode, WwMessage.Message saas2LocalMessage) {
        Logger2.debug(MessageManager.getTag(), "finish convertForwardMessage", errorCode);

        if (errorCode == -1000) {
            parent.outer.callback.callBack(1, null);
            return;
        }

        WwMessage.Message remoteMessage = MessageManager.wrapMessage(saas2LocalMessage);

        // The converted message is checked only when sendOptions exist, the deploy type is a SaaS
        // one and the conversion produced a message; any other case checks the original local
        // message info.
        WwMessage.Message msgInfo = parent.outer.outer.sendOptions == null
                || !MessageConvertUtil.isSaas(parent.outer.outer.sendOptions.deployType)
                || saas2LocalMessage == null ? localMessage.getInfo() : saas2LocalMessage;
        MessageSendManager.getInstance().checkBeforeSend(parent.outer.outer.conversation,
                msgInfo, true, parent.outer.outer.sendOptions != null &&
                        (MessageConvertUtil.isSaas(parent.outer.outer.sendOptions.deployType) || MessageConvertUtil.isCrossDeploy(parent.outer.outer.sendOptions.deployType)),
                new ConvertedMessageSaveCallback(this, remoteMessage, saas2LocalMessage)
        );
    }
}
