/*
 * Opens the conversation returned when a chat with a user is created or fetched. onResult treats
 * error codes 0 and 6 as success. On success it stores the conversation quietly in the
 * ConversationEngine singleton and opens it through OpenConversationRunnable with the final
 * fields' flags. Any other code only toasts the third argument. The optional StartCallback hears
 * the outcome in every case.
 */
package com.tencent.wework.msg.controller;

import android.text.TextUtils;

import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.model.Conversation;

import unnamed.DelayedCallback;
import unnamed.Logger2;
import unnamed.StartCallback;
import unnamed.ThreadUtil;
import unnamed.ToastUtil;

public class StartUserCallback implements ICommonConversationOperateCallback {
    public final int openType;
    public final boolean backToConvList;
    public final boolean fromConvListClick;
    public final int rtxStartResource;
    public final StartCallback callback;

    public StartUserCallback(int openType, boolean backToConvList, boolean fromConvListClick, int rtxStartResource, StartCallback callback) {
        this.openType = openType;
        this.backToConvList = backToConvList;
        this.fromConvListClick = fromConvListClick;
        this.rtxStartResource = rtxStartResource;
        this.callback = callback;
    }

    @Override
    public void onResult(int errCode, Conversation conv, String conversationKey) {
        Logger2.error("MessageListActivity", "startActivityByUser onResult create conv erro:", Integer.valueOf(errCode));
        // A success with a null conversation opens nothing but still reaches the callback below.
        if (errCode != 0 && errCode != 6) {
            if (!TextUtils.isEmpty(conversationKey)) {
                ToastUtil.showText(conversationKey);
            }
        } else if (conv != null) {
            Conversation[] convs = new Conversation[]{conv};
            ConversationEngine.getInstance().updateConversationsQuiet(convs);
            Runnable runnable = new OpenConversationRunnable(conv);
            // A positive delay posts the open for later, so the callback below fires before the
            // screen starts. A zero delay or any other callback type opens it at once.
            if (this.callback instanceof DelayedCallback && ((DelayedCallback) this.callback).delayMillis > 0) {
                ThreadUtil.postDelayed(runnable, ((DelayedCallback) this.callback).delayMillis);
            } else {
                runnable.run();
            }
        }
        if (this.callback != null) {
            this.callback.onResult(errCode, ConversationItem.idOf(conv), conversationKey);
        }
    }

    /**
     * Non-static, so it reads openType and both flags from the enclosing instance when run.
     */
    class OpenConversationRunnable implements Runnable {
        private final Conversation conversation;

        OpenConversationRunnable(Conversation conversation) {
            this.conversation = conversation;
        }

        @Override
        public void run() {
            MessageListActivity.startConversationWithFlags(ConversationItem.idOf(this.conversation), StartUserCallback.this.openType, StartUserCallback.this.backToConvList, StartUserCallback.this.fromConvListClick);
        }
    }
}
