/*
 * Incoming variant of the reference message row. It reports direction, a type code, the title
 * bubble style and the incoming reference content layout. TPF events are forwarded to
 * TpfEventDispatcher.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.view.View;

import unnamed.LayoutIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class MessageListIncomingReferenceItemView extends MessageListReferenceBaseItemView {

    public MessageListIncomingReferenceItemView(Context context) {
        super(context);
    }

    @Override
    public boolean isIncomingMessage() {
        return true;
    }

    @Override
    public int getType() {
        return 13;
    }

    @Override
    public int getBubbleStyle() {
        return MessageListBaseItemView.LayoutStyle.titleLayoutId;
    }

    @Override
    public int getContentLayoutId() {
        return LayoutIds.incomingReferenceItem;
    }

    @Override
    public boolean onLongClick(View v) {
        v.getId();
        // Long-press handling is left entirely to the base class.
        return super.onLongClick(v);
    }

    @Override
    public void onTPFEvent(TpfEvent evt) {
        TpfEventDispatcher.dispatch(this, evt);
    }
}
