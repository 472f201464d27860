/*
 * Incoming link message row, view type 18. It uses the titled root layout with the incoming link
 * content as its inner layout, turns on the new title style and sends TPF events to
 * TpfEventDispatcher.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;

import com.tencent.wework.msg.views.MessageListBaseItemView;
import com.tencent.wework.msg.views.MessageListLinkBaseItemView;

import unnamed.LayoutIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class MessageListLinkIncomingItemView extends MessageListLinkBaseItemView {

    public MessageListLinkIncomingItemView(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public boolean shouldUseNewTitle() {
        // Always true for incoming links, so the base class uses its new title style for every row
        // of this type.
        return true;
    }

    @Override
    public int getType() {
        return 18;
    }

    @Override
    public int getLayoutResId() {
        return MessageListBaseItemView.ItemLayouts.titleLayoutId;
    }

    @Override
    public int getInnerLayoutResId() {
        return LayoutIds.linkIncomingContent;
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
