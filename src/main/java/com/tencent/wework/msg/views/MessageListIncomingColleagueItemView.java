/*
 * Incoming variant of the colleague message row. It reports its own type code and title bubble
 * style. After the base views are built, it paints the content area with the incoming background.
 * TPF events are forwarded to TpfEventDispatcher.
 */
package com.tencent.wework.msg.views;

import android.content.Context;

import unnamed.IconIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class MessageListIncomingColleagueItemView extends MessageListColleagueItemView {

    public MessageListIncomingColleagueItemView(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 57;
    }

    @Override
    public int getBubbleStyle() {
        return MessageListBaseItemView.LayoutStyle.titleLayoutId;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must follow super.initViews, since the content view is set up there.
        getContentView().setBackgroundResource(IconIds.incomingColleagueBackground);
    }

    @Override
    public void onTPFEvent(TpfEvent evt) {
        TpfEventDispatcher.dispatch(this, evt);
    }
}
