/*
 * Incoming task card row that supplies only a type code and a bubble style value, here taken from
 * LayoutIds.incomingTaskCardItem.
 */
package com.tencent.wework.msg.views;

import android.content.Context;

import unnamed.LayoutIds;

public class MessageListIncomingTaskCardItemView extends MessageListTaskBaseItemView {

    public MessageListIncomingTaskCardItemView(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 46;
    }

    @Override
    public int getBubbleStyle() {
        return LayoutIds.incomingTaskCardItem;
    }
}
