package com.tencent.wework.msg.model;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

import unnamed.Logger2;

/** Markdown message (content type 80) whose entity is a Markdown: its text and the card's attachments. */
public class MarkDownMessageItem extends MessageItem<WwRichmessage.Markdown> {

    @Override
    public MessageNano parseMessage(byte[] content) {
        // Malformed bytes are logged and give null instead of throwing.
        try {
            return WwRichmessage.Markdown.parseFrom(content);
        } catch (Exception e) {
            Logger2.error("MarkDownMessageItem", "parseMessage", e);
            return null;
        }
    }

    @Override
    public int getViewType(boolean outgoing) {
        return outgoing ? 132 : 131;
    }
}
