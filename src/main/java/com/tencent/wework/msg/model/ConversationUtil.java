package com.tencent.wework.msg.model;

/** Conversation helpers: a forward in progress, and how a conversation's message sections read in a log. */
public final class ConversationUtil {
    private static volatile boolean sForwarding;

    private ConversationUtil() {
    }

    /** A forward from a chat row has started (true) or ended (false). */
    public static void setForwarding(boolean forwarding) {
        sForwarding = forwarding;
    }

    public static boolean isForwarding() {
        return sForwarding;
    }

    /** The message sections of a conversation as a log reads them: their size in bytes. */
    public static String describeMsgSects(byte[] msgSects) {
        return msgSects == null ? "null" : msgSects.length + " bytes";
    }
}
