/*
 * Send callback for the serial path. It passes progress straight through and keeps no
 * forward-conversion state. Before the network send, onBeforeNet runs a sensitive-word check
 * through SensitiveCheckCallback, which either fails the native callback with code 1 or continues
 * to ensureFilesValid and ConvertCallback. When the send ends, onResult hands over to
 * onSendFinished, which refreshes the message, shows a toast for codes 27 and 28, reports
 * statistics on success and notifies the caller.
 */
package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.callback.ILocalSendMessageCallback;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.logic.CommonNativeCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.utils.PbConverterToLocalUtilHelper;

import unnamed.MessageStats;
import unnamed.Logger2;
import unnamed.ToastUtil;
import unnamed.SendOptions;
import unnamed.SendErrorTips;

public class SerialSendCallback implements ILocalSendMessageCallback {
    public final ISendMessageCallback callback;
    public final Message message;
    public final Conversation conversation;
    public final SendOptions sendOptions;
    public final ISendMessageCallback resultCallback;
    public SerialSendCallback(ISendMessageCallback callback, Message message, Conversation conversation, SendOptions sendOptions, ISendMessageCallback resultCallback) {
        this.callback = callback;
        this.message = message;
        this.conversation = conversation;
        this.sendOptions = sendOptions;
        this.resultCallback = resultCallback;
    }

    /**
     * The steps run in a fixed order, and resetForwardHelper with the same code comes last, after
     * the caller has been notified.
     */
    public final void onSendFinished(int optcode, Conversation conversation, Message content) {
        Logger2.log(MessageManager.getTag(), "doSendMessageSerial()->onResult:", optcode);
        if (content != null) {
            try {
                // Any error while refreshing is swallowed, so the caller is still notified.
                content.requestInfo();
            } catch (Throwable e) {
                // Refreshing the message info is best effort only.
            }
        }

        switch (optcode) {
        case 27:
            ToastUtil.show(SendErrorTips.forCode27());
            break;
        case 28:
            ToastUtil.show(SendErrorTips.forCode28());
        }

        // Statistics are reported only for code 0 when both a conversation and a message are
        // present.
        if (optcode == 0 && content != null && conversation != null) {
            MessageStats.report(conversation, content);
        }

        if (this.callback != null) {
            this.callback.onResult(optcode, conversation, content);
        }

        MessageManager.resetForwardHelper(optcode);
    }

    @Override
    public void onBeforeNet(int optcode, Conversation conversation, Message messageOnBeforeNet, final CommonNativeCallback callback) {
        Logger2.log(MessageManager.getTag(), "onBeforeNet, errorCode: ", optcode, ", message: ", this.message);
        // For a SaaS conversation the native callback is passed on as it is. Otherwise it is
        // wrapped, so that message data coming back is turned into the local protobuf form.
        if (this.conversation.isSaasConversation()) {
            this.sendAfterCheck(optcode, conversation, messageOnBeforeNet, callback);
        } else {
            this.sendAfterCheck(optcode, conversation, messageOnBeforeNet, new CommonNativeCallback() {
                @Override
                public void callBack() {
                    callback.callBack();
                }

                @Override
                public void callBack(int optcode, byte[] data) {
                    // Null or empty data skip the conversion and are forwarded with the original
                    // code; a parse error answers code 1 with no data.
                    if (data != null && data.length != 0) {
                        try {
                            Message messageResult = Message.newMessage(WwMessage.Message.parseFrom(data));
                            callback.callBack(optcode,
                                MessageNano.toByteArray(PbConverterToLocalUtilHelper.convertToLocalPbForMessage(messageResult.getInfo())));
                        } catch (InvalidProtocolBufferNanoException e) {
                            callback.callBack(1, null);
                            Logger2.log(MessageManager.getTag(), "callBack", e);
                        }
                        return;
                    }
                    callback.callBack(optcode, data);
                }
            });
        }
    }

    @Override
    public void onProgress(Message message, long current, long total) {
        if (this.callback != null) {
            this.callback.onProgress(message, current, total);
        }
    }

    /**
     * Starts the sensitive-word check on the message info; SensitiveCheckCallback then decides
     * whether and how the native callback is answered.
     */
    public void sendAfterCheck(int optcode, Conversation conversation, Message content, CommonNativeCallback callback) {
        MessageManager.getConversationService().CheckMessageMatchSensitiveWords(content.getInfo(),
            new SensitiveCheckCallback(this, callback, conversation, content));
    }

    @Override
    public void onResult(int optcode, Conversation conversation, Message content) {
        this.onSendFinished(optcode, conversation, content);
    }

}
