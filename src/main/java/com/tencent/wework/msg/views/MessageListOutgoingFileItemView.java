package com.tencent.wework.msg.views;

import android.content.Context;
import unnamed.LayoutIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

/**
 * An outgoing file message (view type 2): the incoming file row's counterpart, on the outgoing
 * side and layout.
 */
public class MessageListOutgoingFileItemView extends MessageListFileBaseItemView {

    public MessageListOutgoingFileItemView(Context context) {
        super(context);
    }

    @Override
    public boolean isIncomingMessage() {
        return false;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public int getBubbleStyle() {
        return MessageListBaseItemView.LayoutStyle.layoutRootId;
    }

    @Override
    public int getContentLayoutId() {
        return LayoutIds.outgoingFileItem;
    }

    @Override
    public void onTPFEvent(TpfEvent evt) {
        TpfEventDispatcher.dispatch(this, evt);
    }
}
