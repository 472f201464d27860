/*
 * Wraps another native callback so that a serialized message result is rewritten into its local
 * protobuf form before delivery. The no-argument callback, and results with null or empty data,
 * pass through untouched.
 */
package com.tencent.wework.msg.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.logic.CommonNativeCallback;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.utils.PbConverterToLocalUtilHelper;

import unnamed.Logger2;

public class LocalPbConvertCallback extends CommonNativeCallback {

    public final ResendMessageCallback resendCallback;
    public final CommonNativeCallback callback;

    public LocalPbConvertCallback(ResendMessageCallback resendCallback, CommonNativeCallback callback) {
        this.resendCallback = resendCallback;
        this.callback = callback;
    }

    @Override
    public void callBack() {
        this.callback.callBack();
    }

    @Override
    public void callBack(int result, byte[] data) {
        if (data == null || data.length == 0) {
            this.callback.callBack(result, data);
        } else {
            // The bytes are parsed as a WwMessage, converted by PbConverterToLocalUtilHelper and
            // serialized again, so the inner callback gets the same result code with rewritten
            // bytes.
            try {
                Message message = Message.newMessage(WwMessage.Message.parseFrom(data));
                MessageNano localMessage = PbConverterToLocalUtilHelper.convertToLocalPbForMessage(message.getInfo());
                this.callback.callBack(result, MessageNano.toByteArray(localMessage));
            } catch (InvalidProtocolBufferNanoException e) {
                this.callback.callBack(1, null);
                Logger2.info(MessageManager.getTag(), "callBack", e);
            }
        }
    }
}
