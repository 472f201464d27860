/*
 * Finishes a forward once the pre-send check answers. A pass runs a DLP check on the origin
 * conversation; success returns code 0 with a serialized message, and a refusal at either step
 * returns code 1 with null data. When the pre-send check refuses, the original Message first gets
 * its info replaced: with the wrapped conversion for SaaS conversations, otherwise with the raw
 * one. Progress reported during the work is relayed to the object two levels above the
 * implementation callback.
 */
package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwMessage;

import unnamed.BooleanResultCallback;

public class MessageSaveCallback extends BooleanResultCallback {

    public final ForwardConvertCallback forwardCallback;
    public final WwMessage.Message localMessage;
    public final WwMessage.Message forwardMessage;

    public MessageSaveCallback(ForwardConvertCallback forwardCallback, WwMessage.Message localMessage, WwMessage.Message forwardMessage) {
        this.forwardCallback = forwardCallback;
        this.localMessage = localMessage;
        this.forwardMessage = forwardMessage;
    }

    @Override
    public void onResult(boolean result) {
        if (result) {
            KTMessageManager.dlpCheckSaasMessage(this.forwardCallback.implCallback.parent.parent.originConversation, this.forwardCallback.localMessage, this.localMessage,
                    success -> {
                        if (success) {
                            // The wrapped conversion is preferred; without it the raw conversion
                            // is sent, or an empty byte array when that is null too.
                            if (this.localMessage != null) {
                                this.forwardCallback.implCallback.parent.callback.callBack(0,
                                        MessageNano.toByteArray(this.localMessage));
                            } else {
                                this.forwardCallback.implCallback.parent.callback.callBack(0,
                                        this.forwardMessage == null ? new byte[0] : MessageNano.toByteArray(this.forwardMessage));
                            }
                        } else {
                            this.forwardCallback.implCallback.parent.callback.callBack(1, null);
                        }
                        // The lambda must return a value, and null is what it gives.
                        return null;
                    });
        } else {
            // A null replacement leaves the original info unchanged before the failure is
            // reported.
            if (this.forwardCallback.implCallback.parent.parent.originConversation.isSaasConversation()) {
                if (localMessage != null) {
                    this.forwardCallback.localMessage.setInfo(localMessage);
                }
            } else {
                if (this.forwardMessage != null) {
                    this.forwardCallback.localMessage.setInfo(this.forwardMessage);
                }
            }
            this.forwardCallback.implCallback.parent.callback.callBack(1, null);
        }
    }

    @Override
    public void onStatus(int status) {
    }

    @Override
    public void onProgress(long progress, long total) {
        super.onProgress(progress, total);
        // The resend that started this forward shows the upload's progress.
        this.forwardCallback.implCallback.parent.parent.onProgress(this.forwardCallback.localMessage, progress, total);
    }
}
