package com.tencent.wework.msg.model;

/**
 * Naming rules for forwarded chat records: records from a conversation that is neither a single
 * nor a group chat (system, app, folder) carry the default title instead of a person's name.
 */
public final class FileNameView {
    private FileNameView() {
    }

    public static boolean isSpecialConversationType(int conversationType) {
        return !ConversationItem.isSingleType(conversationType) && !ConversationItem.isGroupType(conversationType);
    }
}
