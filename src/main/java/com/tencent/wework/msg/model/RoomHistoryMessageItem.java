package com.tencent.wework.msg.model;

/** The "chat history was shared" notice: its text, and an extra line when one is set. */
public class RoomHistoryMessageItem extends com.tencent.wework.msg.views.SystemTextMessageItem {
    public CharSequence extraContent;
}
