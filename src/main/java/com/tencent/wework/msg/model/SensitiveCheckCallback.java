/*
 * Handles the sensitive-word check result for SerialSendCallback.sendAfterCheck and decides
 * whether the native send may go on. A match, or a local message rule result of 1 or 2, answers
 * the native callback with code 1. Only when neither applies does the message go to
 * ensureFilesValid, whose outcome ConvertCallback reports.
 */
package com.tencent.wework.msg.model;

import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback;
import com.tencent.weworklocal.foundation.logic.CommonNativeCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.ThreadUtil;
import unnamed.Logger2;
import unnamed.ApplyAndDenyManager;

public class SensitiveCheckCallback implements ICommonBooleanCallback {
    public final SerialSendCallback outer;
    public final CommonNativeCallback callback;
    public final Conversation conversation;
    public final Message message;
    public SensitiveCheckCallback(
        SerialSendCallback outer, CommonNativeCallback callback, Conversation conversation, Message message) {
        this.outer = outer;
        this.callback = callback;
        this.conversation = conversation;
        this.message = message;
    }

    @Override
    public void onResult(boolean matched) {
        Logger2.log(MessageManager.getTag(), "checkMessageMatchSensitiveWords : ", matched);
        if (matched) {
            // On a match the native callback is answered first, and a task that adds a local
            // message is posted 500 ms later.
            callback.callBack(1, null);
            ThreadUtil.postDelayed(new com.tencent.wework.msg.model.AddLocalMessageTask(
                this), 500);
        } else {
            // The rule is queried with argument 2, and again in the else-if branch. Results 1 and
            // 2 each add a local message to the outer conversation and fail the send.
            if (ApplyAndDenyManager.getInstance()
                .checkLocalMessageRule(conversation, 2) == 1) {
                MessageManager.getConversationService().addLocalMessage(
                    outer.conversation, MessageManager.createMessage());
                callback.callBack(1, null);
            } else if (ApplyAndDenyManager.getInstance()
                .checkLocalMessageRule(conversation, 2) == 2) {
                MessageManager.getConversationService().addLocalMessage(
                    outer.conversation, MessageManager.createMessage());
                callback.callBack(1, null);
            } else {
                MessageManager.ensureFilesValid(message, outer.conversation,
                    outer.sendOptions, new com.tencent.wework.msg.model.ConvertCallback(
                        this));
            }
        }
    }
}
