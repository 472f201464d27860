/*
 * Outgoing colleague item. It reports type id 58, uses the root layout, gives the content view the
 * outgoing bubble background once the base views are set up, and passes TPF events to the shared
 * dispatcher.
 */
package com.tencent.wework.msg.views;

import android.content.Context;

import unnamed.DrawableRes;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class MessageListOutgoingColleagueItemView extends MessageListColleagueItemView {

    public MessageListOutgoingColleagueItemView(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 58;
    }

    @Override
    public int getLayoutResId() {
        return MessageListBaseItemView.ResIds.layoutRootId;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Runs after super.initViews, so the background is applied to the content view the base
        // has set up.
        getContentView().setBackgroundResource(DrawableRes.bubbleOutgoing);
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        // Events are not handled here but passed, with this view as the target, to the dispatcher.
        TpfEventDispatcher.dispatch(this, event);
    }
}
