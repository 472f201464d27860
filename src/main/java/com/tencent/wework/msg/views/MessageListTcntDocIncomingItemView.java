/*
 * Received online-document message: view type 152, built on the outer layout that has a title,
 * with the left-hand file bubble; binding and menus come from MessageListTcntDocBaseItemView.
 */
package com.tencent.wework.msg.views;

import android.content.Context;

import unnamed.LayoutIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class MessageListTcntDocIncomingItemView extends MessageListTcntDocBaseItemView {

    public MessageListTcntDocIncomingItemView(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 152;
    }

    @Override
    public int getLayoutResId() {
        // Uses the outer layout that has a title, unlike the outgoing view's root layout.
        return MessageListBaseItemView.ItemLayoutIds.titleLayoutId;
    }

    @Override
    public int getInnerLayoutResId() {
        return LayoutIds.common_item_message_inner_file_left;
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
