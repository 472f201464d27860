/*
 * Incoming variant of the file message row. It supplies only what differs by direction:
 * isIncomingMessage returns true, plus a type code, the title bubble style and the incoming file
 * content layout. TPF events are passed to TpfEventDispatcher.
 */
package com.tencent.wework.msg.views;

import android.content.Context;

import unnamed.LayoutIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class MessageListIncomingFileItemView extends MessageListFileBaseItemView {

    public MessageListIncomingFileItemView(Context context) {
        super(context);
    }

    @Override
    public boolean isIncomingMessage() {
        return true;
    }


    @Override
    public int getType() {
        return 7;
    }

    @Override
    public int getBubbleStyle() {
        return MessageListBaseItemView.LayoutStyle.titleLayoutId;
    }

    @Override
    public int getContentLayoutId() {
        return LayoutIds.incomingFileItem;
    }

    @Override
    public void onTPFEvent(TpfEvent evt) {
        TpfEventDispatcher.dispatch(this, evt);
    }
}
