package com.tencent.wework.msg.controller.conversation.factory;

/**
 * Which kind of list ConversationListActivity shows; the value travels in its intent as
 * "extra_key_fragment_type".
 */
public enum ConversationListFragmentType {
    COLLECTION(1);

    private final int value;

    ConversationListFragmentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
