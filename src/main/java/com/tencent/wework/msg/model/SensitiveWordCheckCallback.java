/*
 * Acts on a sensitive-word check result and passes a verdict to the native callback. A sensitive
 * match reports code 1 and schedules SensitiveWordTipTask 500 ms later. When
 * checkLocalMessageRule(conversation, 2) returns 1 or 2, a locally created message is added to the
 * parent's origin conversation and code 1 is reported. Otherwise the message's files are validated
 * against the origin conversation, and processing continues in ForwardConvertCallbackImpl, which
 * receives this object.
 */
package com.tencent.wework.msg.model;

import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback;
import com.tencent.weworklocal.foundation.logic.CommonNativeCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.ApplyAndDenyManager;
import unnamed.Logger2;
import unnamed.ThreadUtil;

public class SensitiveWordCheckCallback implements ICommonBooleanCallback {
    public final ResendMessageCallback parent;
    public final CommonNativeCallback callback;
    public final Conversation conversation;
    public final Message message;

    public SensitiveWordCheckCallback(ResendMessageCallback parent, CommonNativeCallback callback, Conversation conversation, Message message) {
        this.parent = parent;
        this.callback = callback;
        this.conversation = conversation;
        this.message = message;
    }

    @Override
    public void onResult(boolean sensitive) {
        Logger2.debug(MessageManager.getTag(), "checkMessageMatchSensitiveWords : ", sensitive);
        if (sensitive) {
            // The native callback is answered at once; the tip task runs only after the 500 ms
            // delay.
            callback.callBack(1, null);
            ThreadUtil.postDelayed(new SensitiveWordTipTask(this), 500L);
        } else if (ApplyAndDenyManager.getInstance().checkLocalMessageRule(conversation, 2) == 1) {
            MessageManager.getConversationService().addLocalMessage(parent.originConversation, MessageManager.createMessage());
            callback.callBack(1, null);
        } else if (ApplyAndDenyManager.getInstance().checkLocalMessageRule(conversation, 2) == 2) {
            MessageManager.getConversationService().addLocalMessage(parent.originConversation, MessageManager.createMessage());
            callback.callBack(1, null);
        } else {
            // 转发消息
            MessageManager.ensureFilesValid(
                    message, parent.originConversation, null, new ForwardConvertCallbackImpl(this)
            );
        }
    }
}
