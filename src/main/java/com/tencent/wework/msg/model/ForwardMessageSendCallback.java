/*
 * Final stage of the forward send chain, reached when checkBeforeSend reports back. Progress is
 * relayed to the send callback stored in the SendMessageCallbackWrapper. On success the message
 * goes through a DLP check, and its verdict decides what bytes the native callback receives. On
 * failure the original message's info is replaced and the native callback gets code 1.
 */
package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.logic.CommonNativeCallback;

import kotlin.Unit;

import unnamed.BooleanResultCallback;

public class ForwardMessageSendCallback extends BooleanResultCallback {
    public final ConvertForwardCallback convertCallback;
    public final WwMessage.Message wrappedMessage;
    public final WwMessage.Message rawMessage;

    @Override
    public void onProgress(long current, long total)
    {
        super.onProgress(current, total);
        // The send callback is reached through four hops back to the SendMessageCallbackWrapper,
        // and progress is reported against the original local message rather than the converted
        // protobuf.
        ISendMessageCallback callback = this.convertCallback.resultCallback.checkCallback.wrapper.sendCallback;
        if (callback != null) {
            callback.onProgress(this.convertCallback.message, current, total);
        }
    }

    @Override
    public void onError(int i)
    {
    }

    /**
     * Bridges the DLP verdict to the native callback. When approved, it sends code 0 with the
     * serialized wrapped message, or, if that is null, the serialized raw message, or an empty
     * byte array if both are null. When not approved, it sends code 1 with no data. It returns
     * null as the Unit result.
     */
    public static Unit callBackWithMessage(WwMessage.Message wrappedMessage, CommonNativeCallback callback, WwMessage.Message rawMessage, Boolean approved)
    {
        if (approved) {
            if (wrappedMessage != null) {
                callback.callBack(0, MessageNano.toByteArray(wrappedMessage));
            } else {
                callback.callBack(0, rawMessage == null ? new byte[0] : MessageNano.toByteArray(rawMessage));
            }
        } else {
            callback.callBack(1, null);
        }
        return null;
    }

    @Override
    public void onResult(boolean success)
    {
        if (success) {
            KTMessageManager.dlpCheckSaasMessage(this.convertCallback.resultCallback.checkCallback.wrapper.conversation, this.convertCallback.message, wrappedMessage,
                    approved -> callBackWithMessage(wrappedMessage, convertCallback.resultCallback.checkCallback.callback, rawMessage, approved));
            return;
        }
        // SaaS conversations get the wrapped form stored back into the message, and other
        // conversations get the converted form, each only when non-null. The native callback then
        // receives code 1 in either case.
        if (convertCallback.resultCallback.checkCallback.wrapper.conversation.isSaasConversation()) {
            if (wrappedMessage != null) {
                convertCallback.message.setInfo(wrappedMessage);
            }
        } else {
            if (rawMessage != null) {
                convertCallback.message.setInfo(rawMessage);
            }
        }
        convertCallback.resultCallback.checkCallback.callback.callBack(1, null);
    }

    public ForwardMessageSendCallback(ConvertForwardCallback convertCallback, WwMessage.Message wrappedMessage, WwMessage.Message rawMessage)
    {
        this.convertCallback = convertCallback;
        this.wrappedMessage = wrappedMessage;
        this.rawMessage = rawMessage;
    }
}
