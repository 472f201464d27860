package com.tencent.wework.contact.api;

import java.io.Serializable;

/** Constants of the contact pickers: what a picker's index lists, how its multi-select bar shows, forward options. */
public final class SelectFactoryConstant {
    private SelectFactoryConstant() {
    }

    /** What the entries of a picker's index stand for. */
    public enum IndexDataType {
        Normal, GroupMember, WechatFriend, RecentContact, RawUsers, Customize, Conversation
    }

    /** Whether a picker shows its bar of picked items. */
    public enum MultiSelectViewState {
        AlwaysVisible, AlwaysGone, Invisible
    }

    /** Options of a forward that a picker carries along. */
    public static class ForwardParam implements Serializable {
    }
}
