/*
 * Completion callback for ensureFilesValid in the progress-reporting path; it settles the deferred
 * of its SensitiveWordCheck.
 */
package com.tencent.wework.msg.model;

import com.tencent.weworklocal.foundation.model.Message;

public class ConvertResultCallback implements MessageManager.MessageResultCallback {
    public final SensitiveWordCheck outer;
    public ConvertResultCallback(SensitiveWordCheck outer) {
        this.outer = outer;
    }

    @Override
    public void onComplete(boolean success, Message converted) {
        // Failure adds a local message and rejects, so notifyResult reports code 1; success passes
        // the converted message to convertForwardStep.
        if (!success) {
            MessageManager.getConversationService().addLocalMessage(
                outer.outer.conversation, MessageManager.createMessage());
            outer.deferred.reject(null);
        } else {
            outer.deferred.resolve(converted);
        }
    }
}
