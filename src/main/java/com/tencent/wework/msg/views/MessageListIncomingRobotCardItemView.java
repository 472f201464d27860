/*
 * Incoming variant of the robot card row. It returns true from isIncomingMessage and supplies a
 * type code, the title bubble style and the incoming robot card layout. TPF events are forwarded
 * to TpfEventDispatcher.
 */
package com.tencent.wework.msg.views;

import android.content.Context;

import unnamed.LayoutIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class MessageListIncomingRobotCardItemView extends MessageListRobotCardBaseItemView {

    public MessageListIncomingRobotCardItemView(Context context) {
        super(context);
    }

    @Override
    public boolean isIncomingMessage() {
        return true;
    }

    @Override
    public int getType() {
        return 146;
    }

    @Override
    public int getBubbleStyle() {
        return MessageListBaseItemView.LayoutStyle.titleLayoutId;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.incomingRobotCardItem;
    }

    @Override
    public void onTPFEvent(TpfEvent evt) {
        TpfEventDispatcher.dispatch(this, evt);
    }
}
