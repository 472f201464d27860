/*
 * Forwards the previewed expression, one of the sub-messages of a multiple-message item, by first
 * resolving a message item for it and then handing that single item to the message manager.
 */
package com.tencent.wework.msg.controller;

import android.content.Intent;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.MultipleMessageItem;

import unnamed.EmotionMessageUtil;
import unnamed.Logger2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class MultipleMessageExpressionPreviewPopularizationFragment extends ExpressionPreviewPopularizationFragment {
    @Override
    public boolean onForward(Intent resultIntent) {
        // The fields come from the base fragment; resolution falls back in order: the held item,
        // then the sub-message looked up by local id, then a temporary item.
        MessageItem item = messageItem;
        if (item == null) {
            item = MultipleMessageItem.getSubMessageItem(messageLocalId);
        }
        if (item == null) {
            // Last resort: rebuild an emotion message from the raw emotion data and wrap it in a
            // temporary item of type 29.
            final WwRichmessage.EmotionMessage emotionMessage = EmotionMessageUtil.buildEmotionMessage(emotionData);
            if (emotionMessage != null) {
                item = MessageItem.buildTemp(29, emotionMessage);
                Logger2.d(TAG, "onForward buildTemp");
            }
        }
        Logger2.d(TAG, "onForward messageItem", item);
        // If every fallback failed, item is still null here and a list holding that null is what
        // gets passed on.
        final boolean success = MessageManager.forwardMessages(getActivity(), resultIntent, WwUtil.<MessageItem>listOf(item), false, -1);
        return success;
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    private static final String TAG = "MultipleMessageExpressionPreviewPopularizationFragment";

}
