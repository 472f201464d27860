package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.logic.CommonNativeCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import kotlin.Unit;

import unnamed.BooleanResultCallback;

/**
 * Pre-send check result for the forward path. info is the wrapped converted message and fallback
 * is the raw one.
 */
public class ForwardSendCallback extends BooleanResultCallback {
    public final ForwardConvertCallback outer;
    public final WwMessage.Message info;
    public final WwMessage.Message fallback;
    public ForwardSendCallback(ForwardConvertCallback outer, WwMessage.Message info, WwMessage.Message fallback) {
        this.outer = outer;
        this.info = info;
        this.fallback = fallback;
    }

    /**
     * On pass, code 0 is sent with info, else fallback, else empty bytes. On failure, code 1 is
     * sent with null data. Returns null to satisfy the Kotlin lambda's Unit type.
     */
    public static Unit handleDlpResult(WwMessage.Message info, CommonNativeCallback callback, WwMessage.Message fallback,
            Boolean passed) {
        if (passed) {
            if (info != null) {
                callback.callBack(0, MessageNano.toByteArray(info));
            } else {
                callback.callBack(0, fallback == null ? new byte[0] : MessageNano.toByteArray(fallback));
            }
        } else {
            callback.callBack(1, null);
        }
        return null;
    }

    @Override
    public void onResult(boolean needReplace) {
        // When no replacement is needed, the message info is updated and the native callback gets
        // code 1, the same as a failed check.
        if (needReplace) {
            ForwardSensitiveCheckCallback checkCallback = outer.outer.outer;
            Conversation conversation = checkCallback.outer.conversation;
            Message message = checkCallback.message;
            WwMessage.Message sendInfo = info;
            CommonNativeCallback callback = checkCallback.callback;
            KTMessageManager.checkDlpSaasMessage(conversation, message, sendInfo,
                passed -> handleDlpResult(sendInfo, callback, fallback, passed));
        } else {
            // SaaS conversations take the wrapped info and others the raw converted message. A
            // null value leaves the info unchanged.
            if (outer.outer.outer.outer.conversation.isSaasConversation()) {
                if (info != null) {
                    outer.message.setInfo(info);
                }
            } else if (fallback != null) {
                outer.message.setInfo(fallback);
            }

            outer.outer.outer.callback.callBack(1, null);
        }

    }

    @Override
    public void onProgress(long uploaded, long total) {
        super.onProgress(uploaded, total);
        if (outer.outer.outer.outer.callback != null) {
            outer.outer.outer.outer.callback.onProgress(outer.message, uploaded, total);
        }

    }

    @Override
    public void onError(int errCode) {

    }
}
