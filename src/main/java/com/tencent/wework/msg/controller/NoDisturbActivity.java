/*
 * Handles the "do not disturb for one hour" action from a message notification with no screen of
 * its own. It reads the conversation's remote id from the intent, clears that notification, and
 * asks the conversation service to shield the conversation for 3600 seconds. The activity finishes
 * at once without waiting for the asynchronous result.
 */
package com.tencent.wework.msg.controller;

import android.os.Bundle;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.callback.ISetShieldCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.Conversation;

import unnamed.Logger2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class NoDisturbActivity extends SuperActivity {
    public static final String TAG = "SHIELD";

    public static final String EXTRA_KEY_CONVERSATION_ID = "extra_key_conversation_id";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero is the default when the extra is missing; the same id, narrowed to int, is used as
        // the notification id.
        final long remoteId = getIntent().getLongExtra(EXTRA_KEY_CONVERSATION_ID, 0);

        // 点击后消除消息通知
        WwUtil.getNotificationManager().cancel((int) remoteId);

        // 免打扰1小时
        final ConversationItem conversationItem = ConversationEngine.getInstance().findItemByRemoteId(remoteId);
        if (conversationItem != null) {
            Conversation conversation = conversationItem.getConversation();
            if (conversation != null) {
                // Inactive conversations are only logged and not shielded; a missing item or
                // conversation skips the request silently.
                if (!conversationItem.isInactive()) {
                    // The remaining time is given in seconds, so 3600 means one hour.
                    Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetConversationService().SetShieldWithRemainTime(conversation, 3600, new ISetShieldCallback() {
                        @Override
                        public void onResult(int result, Conversation conv) {
                            // Any non-zero result counts as failure; the notification is cancelled
                            // again either way.
                            if (result != 0) {
                                Logger2.w(TAG, "设置免打扰1小时失败。", conv.toString());
                            }
                            // 点击后消除消息通知
                            WwUtil.getNotificationManager().cancel((int) remoteId);
                        }
                    });
                } else {
                    Logger2.d(TAG, "NoDisturbActivity ignore by inactive!");
                }
            }
        }
        // Runs right after the request is queued, so the callback may fire after this activity is
        // gone.
        finish();
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
