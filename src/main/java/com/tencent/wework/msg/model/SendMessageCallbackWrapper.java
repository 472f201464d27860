/*
 * Adapts an ISendMessageCallback to the local send callback interface and adds a sensitive-word
 * check before the network step. onBeforeNet sends the message to the conversation service's check
 * through ForwardSensitiveCheckCallback, which holds this wrapper so later stages can reach its
 * conversation and send callback. For conversations that are not SaaS, bytes coming back from that
 * chain are parsed and converted to the local protobuf form before being passed on. Results and
 * progress are forwarded to the wrapped callback when it is not null.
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

import unnamed.Logger2;
import unnamed.MessageStats;
import unnamed.SendErrorTips;
import unnamed.ToastUtil;

public class SendMessageCallbackWrapper implements ILocalSendMessageCallback {
    public final ISendMessageCallback sendCallback;
    public final Conversation conversation;

    public SendMessageCallbackWrapper(ISendMessageCallback sendCallback, Conversation conversation) {
        this.sendCallback = sendCallback;
        this.conversation = conversation;
    }

    @Override
    public void onResult(int errorCode, Conversation conversation, Message result) {
        handleSendResult(errorCode, conversation, result);
    }

    public final void handleSendResult(int errorCode, Conversation conversation, Message message) {
        Logger2.log(MessageManager.getTag(), "doSendMessageSerial()->onResult:", errorCode);
        // Any Throwable from requestInfo is swallowed, so the result is still reported to the send
        // callback below.
        if (message != null) {
            try {
                message.requestInfo();
            } catch (Throwable th) {
            }
        }
        // Only codes 27 and 28 show a toast; every other code passes without one.
        switch (errorCode) {
            case 27:
                ToastUtil.show(SendErrorTips.forCode27());
                break;
            case 28:
                ToastUtil.show(SendErrorTips.forCode28());
                break;
        }

        // Stats are reported only for code 0 when both the message and the conversation are
        // present.
        if (errorCode == 0 && message != null && conversation != null) {
            MessageStats.report(conversation, message);
        }
        ISendMessageCallback iSendMessageCallback = this.sendCallback;
        if (iSendMessageCallback != null) {
            iSendMessageCallback.onResult(errorCode, conversation, message);
        }
        // The forward helper is reset with the error code on every result, after the caller's
        // callback has run.
        MessageManager.resetForwardHelper(errorCode);
    }

    @Override
    public void onBeforeNet(int code, Conversation conversation, Message message, CommonNativeCallback callback) {
        Logger2.log(MessageManager.getTag(), "onBeforeNet, errorCode: " + code + ", message: " + message);
        // The SaaS test uses this wrapper's own conversation field, while the check receives the
        // conversation argument of onBeforeNet; these are separate values.
        if (this.conversation.isSaasConversation()) {
            checkSensitiveWords(conversation, message, callback);
        } else {
            checkSensitiveWords(conversation, message, new CommonNativeCallback() {

                @Override
                public void callBack(int code, byte[] data) {
                    // Null or empty data goes through unchanged. For example, code 1 with null
                    // from a rejected check reaches the caller as code 1 with null.
                    if (data == null || data.length == 0) {
                        callback.callBack(code, data);
                        return;
                    }
                    try {
                        // The bytes are parsed as a WwMessage, wrapped in a local Message, and its
                        // info is converted to the local protobuf shape before serializing. A
                        // parse failure becomes code 1 with no data.
                        Message wrapMessage = Message.newMessage(WwMessage.Message.parseFrom(data));
                        callback.callBack(code, MessageNano.toByteArray(PbConverterToLocalUtilHelper.convertToLocalPbForMessage(wrapMessage.getInfo())));
                    } catch (InvalidProtocolBufferNanoException e) {
                        callback.callBack(1, null);
                        Logger2.log(MessageManager.getTag(), "callBack", e);
                    }
                }

                @Override
                public void callBack() {
                    callback.callBack();
                }
            });
        }
    }

    @Override
    public void onProgress(Message message, long progress, long total) {
        ISendMessageCallback iSendMessageCallback = this.sendCallback;
        if (iSendMessageCallback != null) {
            iSendMessageCallback.onProgress(message, progress, total);
        }
    }

    /**
     * The check reads message.getInfo(), so the message must not be null when this runs.
     */
    public void checkSensitiveWords(Conversation conversation, Message message, CommonNativeCallback callback) {
        MessageManager.getConversationService().CheckMessageMatchSensitiveWords(message.getInfo(), new ForwardSensitiveCheckCallback(this, callback, conversation, message));
    }
}
