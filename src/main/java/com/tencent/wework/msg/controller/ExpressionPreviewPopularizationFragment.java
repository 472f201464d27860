package com.tencent.wework.msg.controller;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;

import unnamed.EmotionMessageUtil;

/** The emoji's big view for a chat message: forwarding sends the message itself. */
public class ExpressionPreviewPopularizationFragment extends ExpressionPreviewFragment {
    /** The chat message of the emoji, or null when it is no longer in the chat. */
    public MessageItem messageItem;

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);
        if (messageLocalId != null) {
            messageItem = MessageManager.getInstance().getMessageItem(messageLocalId.getConversationLocalId(), messageLocalId.getLocalId());
        }
    }

    @Override
    public boolean onForward(Intent resultIntent) {
        MessageItem item = messageItem != null ? messageItem : MessageItem.buildTemp(29, EmotionMessageUtil.buildEmotionMessage(emotionData));
        return MessageManager.forwardMessages(getActivity(), resultIntent, WwUtil.listOf(item), false, -1);
    }
}
