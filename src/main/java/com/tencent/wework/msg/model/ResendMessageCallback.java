/*
 * Drives the resend of a stored message. Before the network step it runs a sensitive-word check
 * whose result reaches the native callback: directly for SaaS origin conversations, through a
 * LocalPbConvertCallback otherwise. Progress goes to the manager and the shared tracker. On the
 * final result it either checks the message's send validity or records success, clears tracking
 * and deletes the local file. For content types 9 and 16 it re-encrypts a file that still exists
 * at filePath.
 */
package com.tencent.wework.msg.model;

import android.content.Context;

import com.tencent.wework.common.encript.FileEncryptor;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.FileUtilLocal;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.weworklocal.foundation.callback.ILocalSendMessageCallback;
import com.tencent.weworklocal.foundation.logic.CommonNativeCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.Logger2;
import unnamed.MessageStats;

public class ResendMessageCallback implements ILocalSendMessageCallback {
    public final Conversation originConversation;
    public final MessageManager manager;
    public final MessageItem item;
    /**
     * Local file used by the resend; it is deleted on success and re-encrypted in place for voice
     * content.
     */
    public final String filePath;
    public final Context context;
    /**
     * The id handed to checkMessageSendValidity when the resend fails.
     */
    public final long msgId;

    public ResendMessageCallback(MessageManager manager, MessageItem item, String filePath, Context context, long msgId,Conversation originConversation) {
        this.manager = manager;
        this.item = item;
        this.filePath = filePath;
        this.context = context;
        this.msgId = msgId;
        this.originConversation = originConversation;
    }

    @Override
    public void onBeforeNet(int errorCode, Conversation conversation, Message message, CommonNativeCallback nativeCallback) {
        Logger2.debug(MessageManager.getTag(), "onBeforeNet, errorCode: " + errorCode + ", message: " + message);
        if (originConversation.isSaasConversation()) {
            checkSensitiveWords(conversation, message, nativeCallback);
        } else {
            // Non-SaaS conversations get the native callback wrapped, so the check result passes
            // through LocalPbConvertCallback first.
            checkSensitiveWords(conversation, message, new LocalPbConvertCallback(this, nativeCallback));
        }
    }

    @Override
    public void onProgress(Message message, long totalLen, long progress) {
        manager.notifyUploadProgress(message, totalLen, progress);
        MessageProgressTracker.getInstance().updateProgress(MessageItem.getMessageId(message), progress);
    }

    @Override
    public void onResult(int errorCode, Conversation conversation, Message message) {
        if (message != null) {
            try {
                // Refreshes the message info before it is logged and inspected; any failure is
                // ignored and the cached info is used.
                message.requestInfo();
            } catch (Throwable ignored) {
            }
        }

        if (message != null) {
            Logger2.debug(MessageManager.getTag(), "ReSendMessage onResult errorCode: ", errorCode,
                    message.getInfo().contentType,
                    message.getInfo().conversationId,
                    message.getInfo().remoteId);
        }

        if (errorCode != 0) {
            // Only the failure path passes the stored msgId; success paths use ids from the
            // returned message and item.
            MessageManager.checkMessageSendValidity(context, msgId);
        } else {

            MessageStats.record(conversation, message);
            MessageManager.notifyResendSuccess(manager, ConversationItem.getConversationId(conversation), item.getLocalId(), item.getSubId());
            MessageManager.handleSendResult(manager, message);

            MessageProgressTracker.getInstance().remove(MessageItem.getMessageId(message));
            // Runs before the voice block below, which therefore runs only if the file still
            // exists after this deletion.
            FileUtilLocal.deleteLocalFile(filePath);
        }

        // 若是音频消息，将录音cache重新加密
        if (message != null && message.getInfo() != null && (message.getInfo().contentType == 9 || message.getInfo().contentType == 16)
                && !StringUtil.isEmpty(filePath) && FileUtil.isFileExist(filePath)) {
            WwRichmessage.FileMessage fileMessage = MessageItem.parseAsFileMessage(message.getInfo());
            String tmpOutputPath = FileEncryptor.getTempPath(filePath, "voicemsg");
            // Clears a stale temp file so the copy starts fresh.
            if (FileUtil.isFileExist(tmpOutputPath)) {
                FileUtil.deleteFile(tmpOutputPath);
            }

            // Copy, delete, then encrypt the temp copy back to the original path; the temp
            // plaintext stays and is bound to the file id.
            FileUtil.copyFile(filePath, tmpOutputPath);
            FileUtil.deleteFile(filePath);

            FileEncryptor.encryptFile(tmpOutputPath, filePath);
            FileEncryptor.bindFileId(StringUtil.bytesToString(fileMessage.fileId), tmpOutputPath);
            Logger2.debug(MessageManager.getTag(), "resend voice message onResult", errorCode, msgId, fileMessage.voiceTime);
        }
    }

    public void checkSensitiveWords(Conversation conversation, Message message, CommonNativeCallback nativeCallback) {
        // The message info is checked, and the result callback keeps this object, the native
        // callback, the conversation and the message for the next step.
        MessageManager.getConversationService().CheckMessageMatchSensitiveWords(message.getInfo(), new SensitiveWordCheckCallback(this, nativeCallback, conversation, message));
    }
}
