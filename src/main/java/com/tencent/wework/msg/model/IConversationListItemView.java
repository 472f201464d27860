package com.tencent.wework.msg.model;

/** A row of the conversation list as its adapter fills it from a conversation's item. */
public interface IConversationListItemView {
    void setRemoteId(long remoteId);

    void setConversationType(int conversationType);

    void setConversationId(long conversationId);

    /** The conversation's photo, or defaultResId until it loads (or without one). */
    void setPhotoImage(String url, int defaultResId);

    /** The summary line: the last message, draft or reminders. */
    void setSubText(CharSequence text);

    /** The time beside the name. */
    void setInfoText(CharSequence text);

    /** Unread messages as a counted badge; a negative number (muted, or news without a count) as a plain dot; 0 none. */
    void setUnreadNumber(int number);

    /** A conversation kept on top stands out by its background; in the adapter's sticky mode (set by no list here) it does not. */
    void setStickied(boolean stickied, boolean stickyMode);

    /** The state icon after the summary (0: none). */
    void setExtraStateResId(int resId);

    /** The last message's send state (1 sending, 3 failed) before the summary. */
    void setLastMessageState(int state);

    /** An icon before the summary (0: none). */
    void setSubTitlePrefixIcon(int resId);
}
