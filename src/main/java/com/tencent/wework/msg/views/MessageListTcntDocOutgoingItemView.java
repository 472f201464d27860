/*
 * Sent online-document message: view type 151, built on the root outer layout with the right-hand
 * file bubble; binding and menus come from MessageListTcntDocBaseItemView.
 */
package com.tencent.wework.msg.views;

import android.content.Context;

import unnamed.LayoutIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class MessageListTcntDocOutgoingItemView extends MessageListTcntDocBaseItemView {

    public MessageListTcntDocOutgoingItemView(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 151;
    }

    @Override
    public int getLayoutResId() {
        // Uses the root outer layout, without the title layout that incoming messages use.
        return MessageListBaseItemView.ItemLayoutIds.layoutRootId;
    }

    @Override
    public int getInnerLayoutResId() {
        return LayoutIds.common_item_message_inner_file_right;
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
