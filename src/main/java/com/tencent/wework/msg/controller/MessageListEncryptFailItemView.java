package com.tencent.wework.msg.controller;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.views.MessageListBaseItemView;

import unnamed.LayoutIds;

/**
 * Row base of a message the core could not decrypt: its content is the retry area (the notice and
 * a status icon) and the status text under it, which the direction's row drives.
 */
public abstract class MessageListEncryptFailItemView extends MessageListBaseItemView<MessageItem> {

    public MessageListEncryptFailItemView(Context context) {
        super(context);
    }

    public MessageListEncryptFailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getInnerLayoutResId() {
        return LayoutIds.message_inner_encrypt_fail;
    }
}
