/*
 * Receives progress and results for each message sent by ForwardTransformCallback. Progress goes
 * to the shared tracker, the manager and then the caller's optional callback. A result is first
 * given to the manager; error codes 35 and 36 schedule one of the two file-missing prompts.
 * Forward-attached sends then report the target conversation's remote id, and the caller's
 * callback is told last.
 */
package com.tencent.wework.msg.model;

import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.Logger2;
import unnamed.ThreadUtil;

public class ForwardSendCallback implements ISendMessageCallback {
    public final ForwardTransformCallback parent;

    public ForwardSendCallback(ForwardTransformCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onProgress(Message message, long currentSize, long totalSize) {
        // The tracker is keyed by message id, so it must be updated before listeners read it.
        MessageProgressTracker.getInstance().updateProgress(MessageItem.getMessageId(message), currentSize);

        parent.manager.notifyUploadProgress(message, currentSize, totalSize);

        if (parent.callback != null) {
            parent.callback.onProgress(message, currentSize, totalSize);
        }
    }

    @Override
    public void onResult(int errorCode, Conversation conversation, Message message) {
        Logger2.debug(MessageManager.getTag(), "forwardMessage", "onResult", errorCode);

        MessageManager.handleSendResult(parent.manager, message);

        switch (errorCode) {
            case 36:
                Logger2.debug(MessageManager.getTag(), "LEC_FILE_NOT_EXIST_TO_NONENCRYPT_CONV");
                // Posted with a 200 delay rather than shown inline, so the prompt is shown after
                // this callback has returned.
                ThreadUtil.postDelayed(new NonEncryptedRetryTask(this), 200L);
                break;
            case 35:
                Logger2.debug(MessageManager.getTag(), "LEC_FILE_NOT_EXIST_TO_ENCRYPT_CONV");
                ThreadUtil.postDelayed(new EncryptedRetryTask(this), 200L);
                break;
            default:
                break;
        }

        if (parent.sendOptions != null && parent.sendOptions.isForwardAttached()) {
            // This branch reads conversation.getInfo(), so it needs a non-null conversation when
            // the forward-attached option is set.
            MessageManager.handleSendResult(parent.manager, ConversationItem.getRemoteIdOf(conversation.getInfo()), errorCode);
        }

        if (parent.callback != null) {
            parent.callback.onResult(errorCode, conversation, message);
        }
    }
}
