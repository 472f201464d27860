/*
 * Bridges the checkBeforeSend result for a converted forwarded message back to the native callback
 * held by the ForwardConvertResultCallback chain. On success it runs dlpCheckSaasMessage and lets
 * finishCheck send the serialized message, or report a refusal. On failure it stores the converted
 * message on the local message, choosing it by conversation type, and reports code 1. It relays
 * upload progress to the outermost holder's resultCallback.
 */
package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.logic.CommonNativeCallback;

import kotlin.Unit;

import unnamed.BooleanResultCallback;

public class ConvertedMessageSaveCallback extends BooleanResultCallback {
    /**
     * The wrapped form built by MessageManager.wrapMessage; it is preferred over rawMessage when
     * serializing for the native side.
     */
    public final WwMessage.Message wrappedMessage;
    public final ForwardConvertResultCallback parent;
    /**
     * The unwrapped conversion result, possibly null; finishCheck falls back to it when
     * wrappedMessage is null.
     */
    public final WwMessage.Message rawMessage;

    public ConvertedMessageSaveCallback(ForwardConvertResultCallback parent,
                                     WwMessage.Message wrappedMessage, WwMessage.Message rawMessage) {
        this.parent = parent;
        this.wrappedMessage = wrappedMessage;
        this.rawMessage = rawMessage;
    }

    @Override
    public void onError(int errorCode) {
    }

    @Override
    public void onProgress(long current, long test1) {
        super.onProgress(current, test1);

        if (parent.parent.outer.outer.callback != null) {
            parent.parent.outer.outer.resultCallback.onProgress(parent.localMessage, current, test1);
        }
    }

    /**
     * Returns Unit so it can be the body of the Kotlin callback passed to dlpCheckSaasMessage;
     * permitted is unboxed, so it must not be null.
     */
    public static Unit finishCheck(WwMessage.Message wrappedMessage,
                                    CommonNativeCallback callback, WwMessage.Message rawMessage, Boolean permitted) {
        if (permitted) {
            if (wrappedMessage != null) {
                callback.callBack(0, MessageNano.toByteArray(wrappedMessage));
            } else {
                // When both messages are null an empty byte array is still reported with code 0,
                // so the native side never receives null on a permitted result.
                byte[] msgData = rawMessage == null ? new byte[0] : MessageNano.toByteArray(rawMessage);
                callback.callBack(0, msgData);
            }
        } else {
            callback.callBack(1, null);
        }

        return null;
    }

    @Override
    public void onResult(boolean succ) {
        if (succ) {
            // Captured before the asynchronous check so the lambda can reach the native callback
            // without walking the parent chain again.
            final CommonNativeCallback callback = parent.parent.outer.callback;
            KTMessageManager.dlpCheckSaasMessage(
                    parent.parent.outer.outer.conversation,
                    parent.localMessage,
                    wrappedMessage,
                    allow -> finishCheck(wrappedMessage, callback, rawMessage, allow));
        } else {
            // The failure path still saves whatever conversion result exists: the wrapped form for
            // these conversations, the raw form otherwise, skipping a null one.
            if (parent.parent.outer.outer.conversation.isSaasConversation()) {
                if (wrappedMessage != null) {
                    parent.localMessage.setInfo(wrappedMessage);
                }
            } else {
                if (rawMessage != null) {
                    parent.localMessage.setInfo(rawMessage);
                }
            }
            parent.parent.outer.callback.callBack(1, null);
        }
    }
}
