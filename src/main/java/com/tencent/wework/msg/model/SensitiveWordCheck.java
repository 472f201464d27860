/*
 * Turns the sensitive-word check result of ProgressSendCallback.checkSensitiveWords into the state
 * of its deferred, the first step of the sendAfterCheck chain. A match, or a local message rule
 * result of 1 or 2, rejects it. Otherwise the message goes through ensureFilesValid, and
 * ConvertResultCallback settles the deferred.
 */
package com.tencent.wework.msg.model;

import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.ThreadUtil;
import unnamed.Logger2;
import unnamed.ApplyAndDenyManager;
import org.jdeferred.Deferred;
import unnamed.MessageConvertUtil;

public class SensitiveWordCheck implements ICommonBooleanCallback {
    public final ProgressSendCallback outer;
    public final Deferred deferred;
    public final Message message;
    public SensitiveWordCheck(
        ProgressSendCallback outer, Deferred deferred, Message message) {
        this.outer = outer;
        this.deferred = deferred;
        this.message = message;
    }

    @Override
    public void onResult(boolean matched) {
        Logger2.log(MessageManager.getTag(), "checkMessageMatchSensitiveWords : ", matched);
        if (matched) {
            // Rejecting first lets the chain report code 1 right away; the local message is added
            // by a task posted 500 ms later.
            deferred.reject(null);
            ThreadUtil.postDelayed(new com.tencent.wework.msg.model.AddMessageTask(
                this), 500);
        } else {
            // The rule is queried with argument 2, and again in the else-if branch; results 1 and
            // 2 both add a local message and reject.
            if (ApplyAndDenyManager.getInstance().checkLocalMessageRule(
                outer.conversation, 2) == 1) {
                MessageManager.getConversationService().addLocalMessage(
                    outer.conversation, MessageManager.createMessage());
                deferred.reject(null);
            } else if (ApplyAndDenyManager.getInstance().checkLocalMessageRule(
                outer.conversation, 2) == 2) {
                MessageManager.getConversationService().addLocalMessage(
                    outer.conversation, MessageManager.createMessage());
                deferred.reject(null);
            } else {
                // A forward conversion is needed when the conversation and send options are not
                // the same conversation type. The flag later steers onProgress and onSendFinished,
                // and starting the simulated progress here gives feedback while conversion runs.
                outer.forwardConverted = !MessageConvertUtil.isSameConversationType(
                    outer.conversation, outer.sendOptions);
                if (outer.forwardConverted) {
                    outer.scheduleProgress();
                }
                MessageManager.ensureFilesValid(message,
                    outer.conversation, outer.sendOptions, new com.tencent.wework.msg.model.ConvertResultCallback(
                        this));
            }
        }
    }
}
