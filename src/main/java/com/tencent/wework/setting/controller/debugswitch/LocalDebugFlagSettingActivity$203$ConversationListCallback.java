/*
 * Receives the result of an asynchronous conversation lookup. On success it opens the first
 * conversation and inserts times locally built text messages into it, each produced by the outer
 * click handler. Any nonzero error code or an empty result only shows a failure toast.
 */
package com.tencent.wework.setting.controller.debugswitch;

import com.tencent.weworklocal.foundation.callback.IConversationListCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import java.math.BigInteger;

import unnamed.StringResIds;
import unnamed.ToastUtil;
import unnamed.UserManager;

public class LocalDebugFlagSettingActivity$203$ConversationListCallback implements IConversationListCallback {
    public final LocalDebugFlagSettingActivity$203 this$1;
    public final BigInteger times;

    @Override // com.tencent.weworklocal.foundation.callback.IConversationListCallback
    public void onResult(int errorCode, Conversation[] conversations) {
        if (errorCode != 0 || conversations.length <= 0) {
            ToastUtil.show(StringResIds.operationFailed, 2);
            return;
        }

        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService().ShowConversation(conversations[0]);
        UserManager.getInstance().getConvsationId(conversations[0]);

        // times.intValue() is read on every pass; a count beyond int range keeps only its low 32
        // bits, may turn negative and then adds no messages. Loop index i becomes message number i
        // + 1.
        for (int i = 0; i < this.times.intValue(); i++) {
            Message message = LocalDebugFlagSettingActivity$203.getTextMessageFor(this.this$1, i);

            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService().addLocalMessage(conversations[0], message);
        }

        // The success toast follows the last insert.
        ToastUtil.show(StringResIds.operationSucceeded, 2);
    }

    public LocalDebugFlagSettingActivity$203$ConversationListCallback(LocalDebugFlagSettingActivity$203 outer, BigInteger times) {
        this.this$1 = outer;
        this.times = times;
    }
}
