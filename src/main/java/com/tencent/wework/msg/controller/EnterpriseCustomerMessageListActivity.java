/*
 * Reuses the common app conversation message list for enterprise customer chats, supplying
 * EnterpriseCustomerMessageListFragment as its content and forwarding framework events to
 * TpfEventDispatcher.
 */
package com.tencent.wework.msg.controller;

import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class EnterpriseCustomerMessageListActivity extends CommonAppConversationMessageListActivity {

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

    @Override
    public MessageListFragment createFragment() {
        return new EnterpriseCustomerMessageListFragment();
    }
}
