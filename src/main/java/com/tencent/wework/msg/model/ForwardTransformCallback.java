/*
 * Finishes a forward once third-party-key transformation of the message list returns, then sends
 * the result to the target conversation. It uses the first non-null transformed message, or the
 * original when the call failed or returned nothing. For group chats it may expand one item into
 * several messages, depending on its item type. Every message gets an id and is sent with its own
 * ForwardSendCallback, and any rich message in the options is sent afterwards.
 */
package com.tencent.wework.msg.model;

import android.content.Context;

import com.tencent.weworklocal.foundation.callback.CryptMessageVctListCallback;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.ArrayList;
import java.util.List;

import unnamed.EncryptionHelper;
import unnamed.GroupNotificationCardDrawHelper;
import unnamed.Logger2;
import unnamed.MessageConvertUtil;
import unnamed.SendOptions;

public class ForwardTransformCallback implements CryptMessageVctListCallback {
    /**
     * The caller's listener; it may be null, and ForwardSendCallback checks for that before using
     * it.
     */
    public final ISendMessageCallback callback;
    public final ConversationItem conversationItem;
    public final Message originMessage;
    public final MessageItem messageItem;
    public final SendOptions sendOptions;
    public final Context context;

    public final MessageManager manager;

    public ForwardTransformCallback(MessageManager manager, Message originMessage, SendOptions sendOptions,
                             MessageItem messageItem, ConversationItem conversationItem, Context context,
                             ISendMessageCallback callback) {
        this.manager = manager;
        this.originMessage = originMessage;
        this.sendOptions = sendOptions;
        this.messageItem = messageItem;
        this.conversationItem = conversationItem;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, Message[] msgList) {
        Message message = originMessage;
        String newSessionId = null;
        // Only the first non-null entry is used; e.g. a list [null, A, B] sends A and ignores B.
        // The session id is read only for the log below.
        if (errorCode == 0 && msgList != null && msgList.length > 0) {
            for (Message transedMessage : msgList) {
                if (transedMessage != null) {
                    message = transedMessage;
                    newSessionId = EncryptionHelper.getSessionId(message);
                    break;
                }
            }
        }
        Logger2.debug(MessageManager.getTag(), "transformThirdKeyMessageVctList errorCode: ",
                errorCode, " msgList: ", msgList == null ? 0 : msgList.length, " newSessionId: ", newSessionId);

        if (sendOptions != null) {
            MessageManager.applyConversationFlags(messageItem, sendOptions);
        }
        if (sendOptions != null) {
            Logger2.debug(MessageManager.getTag(), "doSendContent, isForwardFromSaas: " + sendOptions.deployType);
        }

        // When sendOptions is non-null this is the same object, so setConverted and setMultiple
        // change the caller's options rather than a copy.
        SendOptions tmpSendOptions = sendOptions == null ? new SendOptions() : sendOptions;
        tmpSendOptions.setConverted(false);

        MessageConvertUtil.fillEmotionFileIdFromUrl(message);

        MessageItem tempMessageItem = MessageItem.buildTemp(message);
        List<Message> sendMessageList = new ArrayList<>();
        // Expansion applies only to group chats; a single chat always sends the chosen message
        // unchanged.
        if (!conversationItem.isSingleChat()) {
            if (tempMessageItem instanceof MultipleMessageItem) {
                sendMessageList.addAll(((MultipleMessageItem) tempMessageItem).getSplitedMessageList());
                tmpSendOptions.setMultiple(true);
            } else if (tempMessageItem instanceof ForwardMessageItem) {
                Message newMessage = ((ForwardMessageItem)tempMessageItem).transformInnerMixedMessages();
                // If the inner transformation returns null, nothing is added and no message is
                // sent for this item.
                if (newMessage != null) {
                    sendMessageList.add(newMessage);
                }
            } else if (tempMessageItem instanceof GroupNotificationCardMessageItem) {
                sendMessageList.addAll(GroupNotificationCardDrawHelper.INSTANCE.buildMessageList((GroupNotificationCardMessageItem) tempMessageItem));
            } else {
                sendMessageList.add(message);
            }
        } else {
            sendMessageList.add(message);
        }
        // Ids are assigned to the whole list before any send starts.
        MessageManager.assignMessageIds(sendMessageList);
        for (Message sendMessage: sendMessageList) {
            MessageManager.sendMessageInternal(conversationItem.getConversationId(), sendMessage, tmpSendOptions, new ForwardSendCallback(this));
        }

        // The rich message is sent through a different call with the multiple flag forced on and
        // no result callback, so its outcome reaches no caller.
        if (tmpSendOptions.getRichMessage() != null) {
            tmpSendOptions.setMultiple(true);

            MessageManager.sendTextualRichMessage(
                    conversationItem.getId(), tmpSendOptions.getRichMessage(), tmpSendOptions, null
            );
        }
    }
}
