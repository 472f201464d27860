/*
 * Outgoing link message row, view type 17, in the plain root layout with the outgoing link content
 * inside. setStatus lets the base class handle the status first, then sets the shared state view.
 * Status 1 shows it as sending with no click action, status 3 shows it as failed with this view as
 * its click listener, and any other status hides it. TPF events go to TpfEventDispatcher.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;

import com.tencent.wework.common.views.MessageCommonStateView;
import com.tencent.wework.msg.views.MessageListBaseItemView;
import com.tencent.wework.msg.views.MessageListLinkBaseItemView;

import unnamed.LayoutIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewUtil;

public class MessageListLinkOutgoingItemView extends MessageListLinkBaseItemView {

    public MessageListLinkOutgoingItemView(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 17;
    }

    @Override
    public int getLayoutResId() {
        return MessageListBaseItemView.ItemLayouts.layoutRootId;
    }

    @Override
    public int getInnerLayoutResId() {
        return LayoutIds.linkOutgoingContent;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void setStatus(int status) {
        super.setStatus(status);

        // Status 1 and 3 call getCommonStateView(true) and the default case calls it with false.
        // Each call in a case fetches the view again rather than keeping it in a local.
        switch (status) {
            case 1:
                if (getCommonStateView(true) != null) {
                    getCommonStateView(true).setState(MessageCommonStateView.CommonState.COMMON_STATE_SENDING);
                    getCommonStateView(true).setOnClickListener(null);
                }
                break;
            case 3:
                if (getCommonStateView(true) != null) {
                    getCommonStateView(true).setState(MessageCommonStateView.CommonState.COMMON_STATE_SEND_FAILED);
                    // In the failed state a tap on the state view goes to this row's own click
                    // handling, while the sending state clears any listener.
                    getCommonStateView(true).setOnClickListener(this);
                }
                break;
            default:
                // Every status other than 1 or 3 hides the state view.
                ViewUtil.setGone(getCommonStateView(false));
                if (ViewUtil.isVisible(getCommonStateView(false))) {
                    getCommonStateView(false).setOnClickListener(null);
                }
                break;
        }
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
