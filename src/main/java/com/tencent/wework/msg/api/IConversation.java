package com.tencent.wework.msg.api;

/** The chat openers' side of a conversation. */
public interface IConversation {
    /** A caller that is to hear when the chat it asked for opens; the openers take one, none hands it on yet. */
    interface OpenListener {
    }
}
