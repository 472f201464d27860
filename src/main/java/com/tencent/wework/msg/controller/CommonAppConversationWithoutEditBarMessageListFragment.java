package com.tencent.wework.msg.controller;

/** The chat of an app conversation that takes no input: the messages without the edit bar. */
public class CommonAppConversationWithoutEditBarMessageListFragment extends MessageListFragment {
    @Override
    public boolean isInputAvailable() {
        return false;
    }
}
