/*
 * Runs when the call-entry confirmation dialog is done and finishes entering the call on the
 * fragment reached through the listener's select result, with the chosen call type and
 * conversation.
 */
package com.tencent.wework.msg.controller;

import com.tencent.wework.msg.model.ConversationItem;

import unnamed.DoneCallback;

public class VoipConfirmCallback implements DoneCallback {

    public final VoipListItemClickListener listener;
    public final boolean isVideoCall;
    public final ConversationItem conversation;

    public VoipConfirmCallback(VoipListItemClickListener listener, boolean isVideoCall, ConversationItem conversation) {
        this.listener = listener;
        this.isVideoCall = isVideoCall;
        this.conversation = conversation;
    }

    @Override
    public void onDone() {
        MessageListFragment.completeVoipEntry(listener.selectResult.fragment, isVideoCall, conversation);
    }
}
