/*
 * Incoming variant of the location message row. It returns true from isIncomingMessage and reports
 * a type code, the title bubble style and the incoming location layout. TPF events are forwarded
 * to TpfEventDispatcher.
 */
package com.tencent.wework.msg.views;

import android.content.Context;

import unnamed.LayoutIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class MessageListIncomingLocationItemView extends MessageListLocationBaseItemView {

    public MessageListIncomingLocationItemView(Context context) {
        super(context);
    }

    @Override
    public boolean isIncomingMessage() {
        return true;
    }

    @Override
    public int getType() {
        return 14;
    }

    @Override
    public int getBubbleStyle() {
        return MessageListBaseItemView.LayoutStyle.titleLayoutId;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.incomingLocationItem;
    }

    @Override
    public void onTPFEvent(TpfEvent evt) {
        TpfEventDispatcher.dispatch(this, evt);
    }
}
