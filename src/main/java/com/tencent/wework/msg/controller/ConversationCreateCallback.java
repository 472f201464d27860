/*
 * Carries the launch options from startActivityByUserInternal into the asynchronous creation
 * result. On code 0 or 6 with a conversation, it stores the conversation and opens it through
 * OpenConversationRunnable, delayed when the callback is a DelayedCallback with a positive delay.
 * Other codes show errorMsg as a toast when it is not empty.
 */
package com.tencent.wework.msg.controller;

import android.text.TextUtils;

import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.model.Conversation;

import unnamed.ConversationIdCallback;
import unnamed.DelayedCallback;
import unnamed.MainHandler;
import unnamed.ToastUtil;
import unnamed.AppLogger;

public class ConversationCreateCallback implements ICommonConversationOperateCallback {
    public final int openType;
    public final boolean backConvList;
    public final boolean isFromConvListClick;
    public final int rtxStartResource;
    public final ConversationIdCallback callback;

    public ConversationCreateCallback(int openType, boolean backConvList, boolean isFromConvListClick, int rtxStartResource, ConversationIdCallback callback) {
        this.openType = openType;
        this.backConvList = backConvList;
        this.isFromConvListClick = isFromConvListClick;
        this.rtxStartResource = rtxStartResource;
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, Conversation conversation, String errorMsg) {
        AppLogger.warn("MessageListActivity", "startActivityByUser onResult create conv erro:", errorCode);
        if (errorCode == 0 || errorCode == 6) {
            if (conversation != null) {
                ConversationEngine.getInstance().updateConversations(new Conversation[]{conversation});
                Runnable runnable = new OpenConversationRunnable(this, conversation);
                // A zero or negative delay, or a plain callback, opens the screen immediately.
                if (callback instanceof DelayedCallback && ((DelayedCallback) callback).delayMillis > 0) {
                    MainHandler.postDelayed(runnable, ((DelayedCallback) callback).delayMillis);
                }
                else {
                    runnable.run();

                }
            }
        } else if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.showMessage(errorMsg);
        }

        // Runs after the launch is done or scheduled, so a delayed launch happens after the caller
        // is notified.
        if (callback != null) {
            callback.onResult(errorCode, ConversationItem.getConversationLocalId(conversation), errorMsg);
        }
    }
}
